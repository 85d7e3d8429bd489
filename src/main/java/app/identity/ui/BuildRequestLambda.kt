package app.identity.ui

import app.api.dto.PatientNamesDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lambda for building the create-NHI request.
 */
class BuildRequestLambda(private val viewModel: ViewModelDependencies) {
    suspend fun build(collector: FlowCollector<Unit>) {
        // Takes one snapshot of the form state, so later edits do not change this request.
        val form = viewModel.viewModel.state.value
        // birthFirstName and birthPlaceInseeCode must be set; a null throws here, before createNhi
        // is called.
        val names =
            PatientNamesDto(
                birthFirstName = form.birthFirstName!!,
                birthOtherFirstNames = form.usedFirstName,
                birthLastName = form.usedLastName,
                birthOtherLastNames = form.birthLastName,
                usedName = form.usedName,
                birthCountryInseeCode = form.birthPlaceInseeCode!!
            )
        viewModel.repository.createNhi(names)
        collector.emit(Unit)
    }
}
