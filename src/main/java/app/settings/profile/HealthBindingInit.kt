package app.settings.profile

import androidx.compose.runtime.MutableState
import fr.galrelor.databinding.FragmentProfileContainerBinding
import fr.galrelor.presentation.settings.profile.health.HealthFragment
import fr.galrelor.presentation.settings.profile.health.PatientFileFragment
import java.util.UUID

class HealthBindingInit(
    private val viewModel: ProfileContainerViewModel,
    private val documentId: UUID?,
    private val state: MutableState<Boolean>,
) : Function1<FragmentProfileContainerBinding, Unit> {
    /**
     * This is the binding's update callback, so it can run again and reassigns the dialog
     * controller each time.
     */
    override fun invoke(binding: FragmentProfileContainerBinding) {
        val fragment = binding.fragmentContainer.getFragment<HealthFragment>()
        val patientFileFragment = fragment.binding.fragmentContainer.getFragment<PatientFileFragment>()
        // Kind 0 of the merged groups PatientFileActionTask and ProfileFlagResetAction (out: their other kinds name the
        // insurance list and DocumentScreenState), done in place: the doctor's field closes the health file, and the
        // profile's onClose (ProfileNavigateAction) opens the doctor search.
        patientFileFragment.dialogController = { state.value = false }
        val value = fragment.viewModel
        val id = documentId
        // With no id, the patient file keeps its current id and identity status is not refreshed.
        if (id != null) {
            value.patientFileId.value = id
            value.refreshIdentityStatus()
        }
        // Reading healthFragment before this assignment throws, because it is lateinit.
        viewModel.healthFragment = fragment
    }
}
