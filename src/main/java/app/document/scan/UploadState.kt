package app.document.scan

import fr.galrelor.presentation.document.Document
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The photo sheet's state: where the sheet and its upload stand ([state]; Ready once reset, when nothing is asked of
 * the screen), the coverage's social-security number ([documentName]) and its rights certificate ([document]).
 * DocumentStatusFlows turns each state into what the screen shows or launches.
 */
class UploadState {
    @JvmField val state = MutableStateFlow<UploadStates>(UploadStates.EmptyState)
    @JvmField val documentName = MutableStateFlow<String?>(null)
    @JvmField val document = MutableStateFlow<Document?>(null)

    sealed class UploadStates {
        object EmptyState : UploadStates()
        object IdleState : UploadStates()
        object ReadyState : UploadStates()
        object LoadingState : UploadStates()
        object PendingState : UploadStates()
        object UploadingState : UploadStates()
        object UploadedState : UploadStates()
        object CompleteState : UploadStates()
        object CancelledState : UploadStates()
        object RejectedState : UploadStates()
        object SavingState : UploadStates()
        object SavedState : UploadStates()
        class ErrorState(val error: Throwable) : UploadStates()
        class FailedState(val error: Throwable) : UploadStates()
    }
}
