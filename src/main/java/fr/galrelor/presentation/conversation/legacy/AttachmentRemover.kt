/*
 * Works as a plain function that removes one attachment from a shared state flow.
 */
package fr.galrelor.presentation.conversation.legacy

import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.flow.MutableStateFlow

class AttachmentRemover(private val attachments: MutableStateFlow<List<Attachment.Supported>>): (Attachment.Supported) -> Unit {
    override fun invoke(param: Attachment.Supported) {
        // The flow emits because a new list is assigned rather than the old one changed; minus
        // drops only the first matching element.
        attachments.value = attachments.value - param
    }
}
