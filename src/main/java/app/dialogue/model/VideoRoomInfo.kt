package app.dialogue.model

/**
 * roomName and token are required; the three ids may be null.
 */
data class VideoRoomInfo(
    val roomId: String?,
    val participantId: String?,
    val callId: String?,
    val roomName: String,
    val token: String,
)
