/*
 * Coroutine body that sends the view model's attachments along with the current reply text, then
 * runs a follow-up action. A failure in either step goes to the error binder.
 */
package app.conversation2

import app.compose.actions.ViewBinder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.conversation.legacy.ReplyViewModel

class SendAttachmentsSuspendLambda(
    val viewModel: ReplyViewModel,
    val action: () -> Unit,
    val onError: ViewBinder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Attachments whose toFileDto gives null are left out of the upload.
        val files = viewModel.attachments.value.mapNotNull(Attachment.Supported::toFileDto)
        try {
            viewModel.sendAttachments(
                patientId = viewModel.counter,
                requester = viewModel.replyText.value,
                files = ArrayList(files),
            )
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as an error.
            throw ex
        } catch (ex: Throwable) {
            onError(ex)
            // Returning here skips the follow-up action when sending fails.
            return
        }
        // Errors thrown by the follow-up action are also passed to onError.
        runCatching(action).onFailure(onError)
    }
}
