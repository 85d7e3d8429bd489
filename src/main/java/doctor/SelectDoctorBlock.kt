package doctor

import app.util2.runSuspendCatching
import fr.galrelor.presentation.patient.PatientFormViewModel
import kotlinx.coroutines.CoroutineScope

/** Selects the practitioner that [rpps] names as the patient form's family doctor; none when the search fails. */
class SelectDoctorBlock(
    private val viewModel: PatientFormViewModel,
    private val rpps: String,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedJaldeNia.value = runSuspendCatching { viewModel.practitionerRepository.fetchFirst(rpps) }
    }
}
