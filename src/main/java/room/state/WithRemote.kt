/*
 * Room state once a remote video track is known. It keeps the local tracks and the reconnecting
 * flag, and it reverts to WaitingRemote when the participant disconnects.
 */
package room.state

import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room

data class WithRemote(
    override val room: Room,
    val remoteVideoTrack: RemoteVideoTrack,
    override val localVideoTrack: LocalVideoTrack,
    override val localAudioTrack: LocalAudioTrack,
    val isReconnecting: Boolean
) : RoomState(
    room = room,
    localVideoTrack = localVideoTrack,
    localAudioTrack = localAudioTrack
)
