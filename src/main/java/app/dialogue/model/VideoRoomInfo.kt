package app.dialogue.model

/**
 * The Twilio room name and access token are required; the doctor's name parts may be null.
 */
data class VideoRoomInfo(
    val doctorFirstname: String?,
    val doctorLastname: String?,
    val doctorTitle: String?,
    val twilioRoomName: String,
    val twilioAccessToken: String,
)
