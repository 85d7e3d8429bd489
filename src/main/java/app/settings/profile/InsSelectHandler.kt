package app.settings.profile

import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.ins.InsFragment
import fr.galrelor.presentation.settings.profile.ProfileFragment

/**
 * Navigates to the INS screen for the given id.
 */
class InsSelectHandler(
    private val fragment: ProfileFragment
) : (String) -> Unit, () -> Unit {

    /** The profile's submit (ProfileContainerViewModel.onSubmit, no argument): the INS of the patient the profile loaded. */
    override fun invoke() {
        fragment.viewModel.store.viewModel.patient.value?.patientId?.let(this)
    }

    /**
     * Opens the whole INS graph, not one screen; the id travels in InsFragment's own argument
     * bundle.
     */
    override fun invoke(insId: String) {
        fragment.findNavController().navigate(
            R.id.navigation_ins_graph,
            InsFragment.Companion.createArguments(insId)
        )
    }
}
