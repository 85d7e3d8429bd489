/*
 * Deprecated serializable room description, with a required room name and token and an optional
 * first name, last name and doctor title.
 */
package fr.galrelor.presentation.conversation.legacy

import kotlin.Deprecated
import kotlinx.serialization.Serializable

@Deprecated("")
@Serializable
data class RoomInformation(
    val firstName: String?,
    val lastName: String?,
    val doctorTitle: String?,
    val roomName: String,
    val token: String,
)
