package app.text

import app.patientfile.PatientFileViewModel

/** The SSN edit field's input: the typed number goes into the edit state. */
class PatientFileTextHandler(private val viewModel: PatientFileViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.useCase.state.ssnState.value = value
    }
}
