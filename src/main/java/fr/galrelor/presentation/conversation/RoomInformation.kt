/*
 * A serializable record of a room's name and token, with optional first name, last name and title
 * fields.
 */
package fr.galrelor.presentation.conversation

import kotlinx.serialization.Serializable

@Serializable
@Deprecated("")
data class RoomInformation(val firstName: String?,
                           val lastName: String?,
                           val doctorTitle: String?,
                           val roomName: String,
                           val token: String)
