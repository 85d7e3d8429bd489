package app.settings.profile

import androidx.compose.runtime.MutableState
import app.patientfile2.PatientFileActionTask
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
        val onAction = ViewModelCallbackState(state, 0)
        val patientFileFragment = fragment.binding.patientFileContainer.getFragment<PatientFileFragment>()
        patientFileFragment.dialogController = PatientFileActionTask(onAction, 0)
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
