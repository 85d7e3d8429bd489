/*
 * Drives the SSN step screen. It starts loading the use case as soon as it is built and lets
 * callers submit it. It renders SsnStepScreen from the VerifyFlows streams, each read as Compose
 * state. Callbacks are remembered per view model instance, so recomposition reuses the same
 * objects. The onRefresh and onDismiss hooks can be replaced from outside.
 */
package app.patientfile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.PatientFileTextHandler
import app.util2.rememberBooleanState
import app.util2.rememberStringState
import kotlinx.coroutines.launch

class PatientFileViewModel(
    val useCase: SsnEditSaver,
    private val state: VerifyFlows
) : ViewModel() {

    var onRefresh: () -> Unit = PatientFileRefresh(0)
    /**
     * Content calls this when the default flow is true.
     */
    var onDismiss: () -> Unit = PatientFileDismiss(0)

    init {
        // The load runs in viewModelScope and is cancelled when the view model is cleared; Content
        // may render before it finishes.
        viewModelScope.launch {
            useCase.load()
        }
    }

    /**
     * Suspends until the use case's submit returns; the caller chooses the coroutine.
     */
    suspend fun submitUseCase() {
        useCase.submit()
    }

    @Composable
    fun Content() {
        // This check runs during composition, so while the flow stays true each recomposition
        // resets the UI state to ReadyState and calls onDismiss again.
        if (state.defaultFlow.rememberBooleanState().value) {
            useCase.state.uiState.value = SsnEditState.UiState.ReadyState
            onDismiss()
        }
        // Values read with collectAsState(null) stay null until their flows emit.
        SsnStepScreen(
            onBack = remember(this) { SsnEvent(this) },
            isEnabled = state.booleanFlow.rememberBooleanState().value,
            isSelected = state.lockedFlow.rememberBooleanState().value,
            onSave = remember(this) { InfoBlockLambda(this) },
            showDragHandle = state.pendingFlow.rememberBooleanState().value,
            subtitleRes = state.errorMessageFlow.collectAsState(null).value,
            titleRes = state.titleRes,
            allowEdit = state.enabledFlow.rememberBooleanState().value,
            hintRes = state.buttonTextFlow.collectAsState(null).value,
            isEnabledSsn = state.notFlow.rememberBooleanState().value,
            ssnValue = state.ssnFlow.rememberStringState().value,
            onSsnChange = remember(this) { PatientFileTextHandler(this, 1) },
            labelRes = state.subtitleRes,
            isAgreed = state.confirmFlow.rememberBooleanState().value,
            // SsnFieldUpdater's kind 0 (the group stays out: its other kind names a signup form
            // state that exists nowhere), made in place: the "no number" box sets hasCoverage.
            onCheckedChange = remember(this) { { value: Boolean -> useCase.state.hasCoverage.value = value; useCase.state.completed.value = false } },
            isChecked = state.combinedFlow.rememberBooleanState().value,
            isConsentEnabled = state.invertedFlow.rememberBooleanState().value,
            onConsentChange = remember(this) { OtpScreenHolder(this) },
            isToastVisible = state.stateFlow.rememberBooleanState().value,
            toastTextRes = state.messageFlow.collectAsState(null).value,
            onToastTimeout = remember(this) { ChatContent(this) }
        )
    }
}
