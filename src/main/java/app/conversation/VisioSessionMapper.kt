/*
 * Converts a session DTO into room info carrying an already fetched access token. It first checks
 * that the session has no end date or ends in the future, and that a room name exists; either
 * failed check throws IllegalStateException. Missing doctor names and title become empty strings.
 */
package app.conversation

import app.dialogue.model.VideoRoomInfo
import fr.galrelor.openapi.identity.model.VisioSessionsDto
import java.time.OffsetDateTime

class VisioSessionMapper(
    private val owner : ConversationSyncFlow,
    private val twilioAccessToken: String,
) : (VisioSessionsDto) -> VideoRoomInfo {

    @Suppress("NullableToStringCall")
    override fun invoke(it : VisioSessionsDto ) : VideoRoomInfo {

        check(it.dateEnd == null || it.dateEnd!! > OffsetDateTime.now())

        check(it.roomName != null)

        with(it) {
            return VideoRoomInfo(
                doctorFirstname = doctorFirstname ?: "",
                doctorLastname = doctorLastname ?: "",
                doctorTitle = doctorTitle ?: "",
                twilioRoomName = roomName!!,
                twilioAccessToken = twilioAccessToken,
            )
        }

    }

}
