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
    private val useCase: SsnEditSaver,
    private val state: VerifyFlows
) : ViewModel() {

    var onRefresh: () -> Unit = PatientFileRefresh(0)
    var onDismiss: () -> Unit = PatientFileDismiss(0)

    init {
        // Loading starts once, when the view model is built. Because it runs in viewModelScope, it
        // is cancelled when the view model is cleared.
        viewModelScope.launch {
            useCase.load()
        }
    }

    /**
     * Suspends until submission finishes, so the caller chooses the scope.
     */
    suspend fun submitUseCase() {
        useCase.submit()
    }

    @Composable
    fun Content() {
        // This runs during composition. While the flag stays true, every recomposition resets the
        // ui state to ReadyState again and calls onDismiss again.
        if (state.dismissRequested.rememberBooleanState().value) {
            useCase.state.uiState.value = SsnEditState.UiState.ReadyState
            onDismiss()
        }
        // Callbacks are remembered with this view model as the key, so they are reused across
        // recompositions. A new instance is only built for a different view model.
        SsnStepScreen(
            onBackClick = remember(this) { SsnEvent(this) },
            isCodeScannerAvailable = state.codeScannerAvailable.rememberBooleanState().value,
            isLoading = state.loading.rememberBooleanState().value,
            onScanResult = remember(this) { InfoBlockLambda(this) },
            isSsnValid = state.ssnValid.rememberBooleanState().value,
            ssn = state.ssn.collectAsState(null).value,
            ssnLength = state.ssnLength,
            showValidationError = state.showValidationError.rememberBooleanState().value,
            validationMessage = state.validationMessage.collectAsState(null).value,
            hasUnknownFields = state.hasUnknownFields.rememberBooleanState().value,
            invalidFieldsMessage = state.invalidFieldsMessage.rememberStringState().value,
            onFetchTextResult = remember(this) { PatientFileTextHandler(this, 1) },
            dialogState = state.dialogState,
            isSubmitting = state.submitting.rememberBooleanState().value,
            onSsnChange = remember(this) { SsnFieldUpdater(this, 0) },
            isNfcAvailable = state.nfcAvailable.rememberBooleanState().value,
            isOtpScanning = state.otpScanning.rememberBooleanState().value,
            onOtpDetected = remember(this) { OtpScreenHolder(this) },
            isSecureScreenEnabled = state.secureScreenEnabled.rememberBooleanState().value,
            isRefreshLoading = state.refreshLoading.collectAsState(null).value,
            onContentChange = remember(this) { ChatContent(this) }
        )
    }
}
