/*
 * Starts a room connection from a token, a room name and the local tracks, and ignores the state
 * passed in. On success it returns WaitingRemote, holding the new room and both tracks and not yet
 * reconnecting. If the context or either track is null, it logs the three values and returns Idle
 * instead.
 */
package room.state

import android.content.Context
import app.log.Logger2
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Video

class ConnectRoomAction(
    private val viewModel: RoomViewModel,
    private val token: String,
    private val roomName: String,
    private val context: Context?,
    private val localVideoTrack: LocalVideoTrack?,
    private val localAudioTrack: LocalAudioTrack?,
) : (RoomState2) -> RoomState2 {
  override fun invoke(initialRoomState: RoomState2): RoomState2 {
    val events = viewModel.events
    val context = context
    val localVideo = localVideoTrack
    val localAudio = localAudioTrack

    // All three are needed; one null is enough to skip connecting.
    return if (context != null && localVideo != null && localAudio != null) {
      val connectOptions =
          ConnectOptions.Builder(token)
              .roomName(roomName)
              .audioTracks(listOf(localAudio))
              .videoTracks(listOf(localVideo))
              .build()

      // The Room comes back right away; whether the connection succeeds is reported later through
      // the events listener.
      val room = Video.connect(context, connectOptions, events)
      WaitingRemote(
          room,
          localVideo,
          localAudio,
          isReconnecting = false,
      )
    } else {
      Logger2.forest.error(
          "[roomState] impossible to set local tracks. " +
              "context: $context, localVideoTrack: $localVideo," +
              " localAudioTrack: $localAudio")
      RoomState2.Idle
    }
  }
}
