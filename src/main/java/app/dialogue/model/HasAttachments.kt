/*
 * Marks messages that expose attachments; being sealed, its implementors must share this package
 * and module.
 */
package app.dialogue.model

sealed interface HasAttachments {
    val attachments: List<Attachment2>
}
