/*
 * Deprecated serializable record of one conversation, holding its subject, closed flag, optional
 * offer label, message list and patient file id.
 */
package fr.galrelor.presentation.conversation.legacy

import kotlin.Deprecated
import kotlinx.serialization.Serializable

@Deprecated("")
@Serializable
data class Conversation(
    val id: Int,
    val subject: String,
    val isClosed: Boolean,
    val offerLabel: String?,
    val messages: List<Message>,
    val idPatientFile: String,
)
