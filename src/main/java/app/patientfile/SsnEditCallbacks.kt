package app.patientfile

import androidx.lifecycle.viewModelScope
import fr.galrelor.openapi.dialogue.model.PatientFileDto
import kotlinx.coroutines.launch

/** The SSN edit screen's back arrow: hands over to the view model's onRefresh, which its host sets. */
class SsnEvent(private val viewModel: PatientFileViewModel) : () -> Unit {
    override fun invoke() = viewModel.onRefresh()
}

/** The save action: submits the edit in the view model's scope. */
class InfoBlockLambda(private val viewModel: PatientFileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.submitUseCase() }
    }
}

/** The consent switch: third-party payment allowed or not. */
class OtpScreenHolder(private val viewModel: PatientFileViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.useCase.state.isAllowed.value = value
    }
}

/** The error toast's timeout or dismissal: the screen goes back to its ready state. */
class ChatContent(private val viewModel: PatientFileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.useCase.state.uiState.value = SsnEditState.UiState.ReadyState
    }
}

/** The view model's default back and dismiss handlers, until its host sets them: they do nothing. */
class PatientFileRefresh(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

class PatientFileDismiss(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** Reduces a patient file to its patient id, which the coverage calls take (as SwitchFunction's kind 0 does). */
class PatientFileSelector(private val kind: Int) : (PatientFileDto) -> String {
    override fun invoke(file: PatientFileDto): String = file.patientId.orEmpty()
}
