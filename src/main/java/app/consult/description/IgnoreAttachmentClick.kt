/*
 * No-op attachment click handler, used where taps should do nothing.
 */
package app.consult.description

import fr.galrelor.presentation.attachment.Attachment

internal class IgnoreAttachmentClick : (Attachment.Supported) -> Unit {
    override fun invoke(attachment: Attachment.Supported) = Unit
}
