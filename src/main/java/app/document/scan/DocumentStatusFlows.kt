/*
 * Turns an UploadState into flows the UI can show: flags for upload states, error and rejection
 * ids, scan texts and icons, and a text for the document name. Each property maps the state,
 * documentName or document flow on its own, and documentFlow combines state with document. Every
 * mapping is a plain Flow transform, so each collector collects the upstream source again.
 */
package app.document.scan

import error.ErrorMessageMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.ui.resources.StringProviders
import app.ui.resources.StringResourceProvider
import app.document.MalwareScanStatus
import app.selronor.GroupedNumberTransformation

class DocumentStatusFlows(
    uploadState: UploadState,
    private val errorMapper: ErrorMessageMapper,
    private val textProvider: StringProviders,
    groupingFormatter: GroupedNumberTransformation.Companion
) {
    
    /**
     * Gives the mapped id only for an ErrorState with a non-null error; any other state, or a null
     * error, gives null.
     */
    val errorMessageFlow: Flow<Int?> = uploadState.state.map { state ->
        (state as? UploadState.UploadStates.ErrorState)?.error?.let {
            errorMapper.map(it)
        }
    }
    
    /**
     * True for both EmptyState and IdleState, and false for every other state.
     */
    val pendingOrCheckingFlow = uploadState.state.map { state ->
        state == UploadState.UploadStates.EmptyState || 
        state == UploadState.UploadStates.IdleState
    }
    
    /**
     * Null and empty names are handled apart: null gives a fixed text, empty gives a resource, and
     * any other name passes through GroupedNumberTransformation.format first.
     */
    val documentNameTextFlow = uploadState.documentName.map { name ->
        when {
            name == null -> textProvider.create("—")
            name.isEmpty() -> StringResourceProvider(2132083741)
            else -> textProvider.create(GroupedNumberTransformation.format(name))
        }
    }
    
    val isReadyFlow = uploadState.state.map { state ->
        state == UploadState.UploadStates.UploadedState
    }
    
    // Statuses checked by ordinal are matched by their position in MalwareScanStatus
    val scanningMessageFlow = uploadState.document.map { document ->
        if (document?.malwareScanStatus?.ordinal == 2) {
            StringResourceProvider(2132083736)
        } else {
            StringProviders.create("—")
        }
    }
    
    /**
     * A null document or status makes both comparisons true, so the result is true, unlike
     * scanMessageFlow, which gives false for null.
     */
    val scanCompleteMessageFlow = uploadState.document.map { document ->
        document?.malwareScanStatus != MalwareScanStatus.Pending &&
            document?.malwareScanStatus != MalwareScanStatus.Untested
    }
    
    /**
     * Uses the same ordinal test as scanningMessageFlow, so both flows take their first branch
     * together; a null document or status falls to the second resource.
     */
    val scanResultMessageFlow = uploadState.document.map { document ->
        if (document?.malwareScanStatus?.ordinal == 2) {
            StringResourceProvider(2132083739)
        } else {
            StringResourceProvider(2132083735)
        }
    }
    
    /**
     * Pending, Untested and Malicious give true; a null document or status reaches else and gives
     * false.
     */
    val scanMessageFlow = uploadState.document.map { document ->
        when (document?.malwareScanStatus) {
            MalwareScanStatus.Pending, 
            MalwareScanStatus.Untested,
            MalwareScanStatus.Malicious -> true
            else -> false
        }
    }
    
    /**
     * Ordinal 3 picks the first drawable id; a null document or status picks the second.
     */
    val scanIconFlow = uploadState.document.map { document ->
        if (document?.malwareScanStatus?.ordinal == 3) {
            2131231317
        } else {
            2131231210
        }
    }
    
    /**
     * Uses the same ordinal test as scanIconFlow, so the icon and the message switch together.
     */
    val scanStatusMessageFlow = uploadState.document.map { document ->
        if (document?.malwareScanStatus?.ordinal == 3) {
            StringResourceProvider(2132083737)
        } else {
            StringResourceProvider(2132083738)
        }
    }
    
    val loadingFlow = uploadState.state.map { state ->
        state == UploadState.UploadStates.LoadingState
    }
    
    val isValidatingFlow = uploadState.state.map { state ->
        state == UploadState.UploadStates.PendingState
    }
    
    val isInProgressFlow = uploadState.state.map { state ->
        state == UploadState.UploadStates.UploadingState
    }
    
    val isCompleteFlow = uploadState.state.map { state ->
        state == UploadState.UploadStates.CompleteState
    }
    
    val isCancelledFlow = uploadState.state.map { state ->
        state == UploadState.UploadStates.CancelledState
    }
    
    /**
     * Passes the FailedState error through unmapped, unlike errorMessageFlow, which maps it
     * through errorMapper.
     */
    val failureReasonFlow = uploadState.state.map { state ->
        (state as? UploadState.UploadStates.FailedState)?.error
    }
    
    val rejectionMessageFlow: Flow<Int?> = uploadState.state.map { state ->
        if (state is UploadState.UploadStates.RejectedState) {
            2132083913
        } else {
            null
        }
    }
    
    /**
     * combine emits only after both sources have emitted once, then again on each change of
     * either; the document passes through only while the state is SavingState.
     */
    val documentFlow = combine(
        uploadState.state,
        uploadState.document
    ) { state, document ->
        if (state is UploadState.UploadStates.SavingState) {
            document
        } else {
            null
        }
    }
    
    val isSavedFlow = uploadState.state.map { state ->
        state == UploadState.UploadStates.SavedState
    }
}
