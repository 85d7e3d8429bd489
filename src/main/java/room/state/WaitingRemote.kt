/*
 * Models a connected room whose remote participant has no video yet. awaitRemoteTrack promotes it
 * to WithRemote once a remote video track is available, and it carries over the room, the local
 * tracks and the reconnecting flag. If no track arrives in time, it gives back Idle instead.
 */
package room.state

import app.log.Logger2
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

data class WaitingRemote constructor(
    override val room: Room,
    override val localVideoTrack: LocalVideoTrack,
    override val localAudioTrack: LocalAudioTrack,
    val isReconnecting: Boolean
) : RoomState(
    room = room,
    localVideoTrack = localVideoTrack,
    localAudioTrack = localAudioTrack
) {
    companion object { }

    // Waits up to 5 seconds for the participant's first video track; falls back to Idle on failure.
    suspend fun awaitRemoteTrack(remoteParticipant: RemoteParticipant): RoomState2 {
        // Any exception other than the caller's cancellation, including the timeout's
        // TimeoutCancellationException, ends in Idle rather than propagating.
        return try {
            // The timeout covers both the immediate lookup and the listener wait. For example, if
            // the continuation is never resumed, a TimeoutCancellationException is thrown after 5
            // seconds, caught below, and the result is Idle.
            withTimeout(5.seconds) {
                // It takes the first video track the participant already publishes. If there is
                // none, it suspends until the continuation handed to RemoteParticipantListener is
                // resumed.
                val remoteVideoTrack: RemoteVideoTrack = remoteParticipant
                    .remoteVideoTracks
                    .map { it.remoteVideoTrack }
                    .firstOrNull()
                    ?:
                    suspendCancellableCoroutine { continuation ->
                        remoteParticipant.setListener(RemoteParticipantListener(continuation))
                    }
                WithRemote(
                    room = room,
                    remoteVideoTrack = remoteVideoTrack,
                    localVideoTrack = localVideoTrack,
                    localAudioTrack = localAudioTrack,
                    isReconnecting = isReconnecting
                )
            }
        } catch(e: Exception) {
            // TimeoutCancellationException is itself a CancellationException, so the second check
            // is what keeps a timeout from being rethrown.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Logger2.forest.error(e, "[roomState] No remoteVideoTrack associated with remoteParticipant")
            RoomState2.Idle
        }
    }
}
