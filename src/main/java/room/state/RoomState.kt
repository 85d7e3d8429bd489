package room.state

import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room

/**
 * State of the video call screen: no call yet, connecting, ended, failed, or a live call.
 */
sealed class RoomState2 {
    object Disconnected : RoomState2()
    object Idle : RoomState2()
    object Stopped : RoomState2()
    object Failed : RoomState2()
}

/**
 * A live call: the room and the local tracks published to it.
 */
sealed class RoomState(
    open val room: Room,
    open val localVideoTrack: LocalVideoTrack,
    open val localAudioTrack: LocalAudioTrack,
) : RoomState2() {
    fun withReconnecting(reconnecting: Boolean): RoomState = when (this) {
        is WaitingRemote -> copy(isReconnecting = reconnecting)
        is WithRemote -> copy(isReconnecting = reconnecting)
    }
}
