/*
 * Maps the shared upload status and attachment info flows to one AttachmentUiState, picking the
 * state class by upload phase and reason and the message text from the view model. A missing
 * status or attachment id short-circuits to an error state before the phase switch.
 */
package app.attachment.state

@Suppress("UNCHECKED_CAST")
class AttachmentContentBuilder(
    private val viewModel: AttachmentViewModel,
    private val state: AttachmentFlows,
) : () -> AttachmentViewModel.AttachmentUiState {

    override operator fun invoke(): AttachmentViewModel.AttachmentUiState {
        // The cast requires this flow to hold a Boolean; a null value throws here.
        val hasLocalAttachment = state.hasLocalAttachment.value as Boolean
        val serverAttachment = state.attachmentInfo.value
        // Falls back to an empty string when either the info or its local file id is null, so
        // every message call gets a non-null id.
        val localFileId = serverAttachment?.localFileId.orEmpty()

        val localUploadStatus = state.uploadStatus.value
        // Having no status yet is handled like an unknown attachment: both return the error
        // message.
        if (localUploadStatus == null) {
            return AttachmentViewModel.AttachmentUiState.ErrorState(
                viewModel.errorMessage(localFileId, hasLocalAttachment),
            )
        }

        val attachmentId = state.attachmentInfo.value?.attachmentId
        val serverId = state.attachmentInfo.value?.serverId?.toString()

        if (attachmentId == null) {
            return AttachmentViewModel.AttachmentUiState.ErrorState(
                viewModel.errorMessage(localFileId, hasLocalAttachment),
            )
        }

        val reason = localUploadStatus.reason
        // Only Idle, Temporary and Recovered also look at the reason; Failed and Pending ignore
        // it. For example, Idle with ReasonTemporary gives FailedState, while Temporary with
        // ReasonTemporary gives PendingState.
        return when (localUploadStatus.phase) {
            // In Idle, a custom reason yields a LoadingState keyed by the server id string, not
            // the attachment id; this branch and both action branches below throw at !! when
            // serverId is null.
            UploadStatus.UploadPhase.Idle -> when (reason) {
                UploadStatus.UploadReason.ReasonNone -> AttachmentViewModel.AttachmentUiState.IdleState(
                    viewModel.defaultMessage(localFileId, hasLocalAttachment),
                )
                UploadStatus.UploadReason.ReasonTemporary -> AttachmentViewModel.AttachmentUiState.FailedState(
                    attachmentId,
                    viewModel.failedMessage(localFileId, hasLocalAttachment),
                )
                UploadStatus.UploadReason.ReasonRejected -> AttachmentViewModel.AttachmentUiState.ErrorState(
                    viewModel.errorMessage(localFileId, hasLocalAttachment),
                )
                is UploadStatus.UploadReason.ReasonCustom -> AttachmentViewModel.AttachmentUiState.LoadingState(
                    serverId!!,
                    viewModel.validationMessage(reason.kind, hasLocalAttachment, localFileId),
                )
            }
            UploadStatus.UploadPhase.Temporary, UploadStatus.UploadPhase.Recovered -> when (reason) {
                UploadStatus.UploadReason.ReasonNone -> AttachmentViewModel.AttachmentUiState.ReadyState(
                    attachmentId,
                    viewModel.defaultMessage(localFileId, hasLocalAttachment),
                )
                UploadStatus.UploadReason.ReasonTemporary -> AttachmentViewModel.AttachmentUiState.PendingState(
                    attachmentId,
                    viewModel.pendingMessage(localFileId, hasLocalAttachment),
                )
                // A rejection is reported with the Invalid validation kind, while a custom reason
                // passes its own kind through.
                UploadStatus.UploadReason.ReasonRejected -> AttachmentViewModel.AttachmentUiState.ErrorWithActionState(
                    serverId!!,
                    viewModel.validationMessage(UploadStatus.ValidationKind.Invalid, hasLocalAttachment, localFileId),
                )
                is UploadStatus.UploadReason.ReasonCustom -> AttachmentViewModel.AttachmentUiState.ErrorWithActionState(
                    serverId!!,
                    viewModel.validationMessage(reason.kind, hasLocalAttachment, localFileId),
                )
            }
            UploadStatus.UploadPhase.Failed -> AttachmentViewModel.AttachmentUiState.FailedState(
                attachmentId,
                viewModel.failedMessage(localFileId, hasLocalAttachment),
            )
            UploadStatus.UploadPhase.Pending -> AttachmentViewModel.AttachmentUiState.PendingState(
                attachmentId,
                viewModel.pendingMessage(localFileId, hasLocalAttachment),
            )
        }
    }
}
