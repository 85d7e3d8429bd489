package app.conversation2

import app.compose.actions.ViewBinder
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.conversation.legacy.ReplyViewModel

class SendAttachmentsSuspendLambda(
    val viewModel: ReplyViewModel,
    val action: ResetFormAction,
    val onError: ViewBinder,
) {
    suspend operator fun invoke() {
        val files = viewModel.attachments.value.mapNotNull(Attachment.Supported::toFileDto)
        // A failed send reports the error and returns early, so the form is not reset.
        try {
            viewModel.sendAttachments(
                counter = viewModel.counter,
                reply = viewModel.replyText.value,
                attachments = files,
            )
        } catch (ex: Throwable) {
            onError(ex)
            return
        }
        // If the reset itself fails, that error also goes to onError instead of being thrown.
        runCatching(action).onFailure(onError)
    }
}
