/*
 * Marks messages that expose a sender; being sealed, its implementors must share this package and
 * module.
 */
package app.dialogue.model

sealed interface HasSender {
    val sender: SenderInfo
}
