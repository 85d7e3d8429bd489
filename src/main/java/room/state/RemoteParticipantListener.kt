/*
 * Bridges a Twilio remote participant's callbacks into a suspending wait for its video. Only the
 * video subscription success and failure callbacks touch the continuation; every other event has
 * an empty body. Each of those two checks isActive first, so after the first resume, or once the
 * waiting coroutine is cancelled, later callbacks do nothing instead of resuming twice, which
 * would throw.
 */
package room.state

import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.TwilioException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the remote participant's first subscribed video track, or with the
 * error when that subscription fails. Later callbacks are ignored.
 */
class RemoteParticipantListener(
    private val continuation: CancellableContinuation<RemoteVideoTrack>,
) : RemoteParticipant.Listener {
    /**
     * If the participant has several video tracks, e.g. a camera and a screen, only the first
     * subscription to arrive resumes the wait.
     */
    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack,
    ) {
        // Guarded because a second track or a cancelled wait would otherwise make resume throw.
        if (continuation.isActive) continuation.resume(remoteVideoTrack)
    }

    /**
     * A failed video subscription ends the wait with the TwilioException, which the awaiting code
     * receives as a thrown exception.
     */
    override fun onVideoTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        twilioException: TwilioException,
    ) {
        // If a track already resumed the wait, a later failure is dropped here.
        if (continuation.isActive) continuation.resumeWith(Result.failure(twilioException))
    }

    /**
     * Audio events are required by the listener interface but have no effect on the wait.
     */
    override fun onAudioTrackPublished(p: RemoteParticipant, a: RemoteAudioTrackPublication) {}
    override fun onAudioTrackUnpublished(p: RemoteParticipant, a: RemoteAudioTrackPublication) {}
    override fun onAudioTrackSubscribed(p: RemoteParticipant, a: RemoteAudioTrackPublication, t: RemoteAudioTrack) {}
    override fun onAudioTrackSubscriptionFailed(p: RemoteParticipant, a: RemoteAudioTrackPublication, e: TwilioException) {}
    override fun onAudioTrackUnsubscribed(p: RemoteParticipant, a: RemoteAudioTrackPublication, t: RemoteAudioTrack) {}
    /**
     * Publishing alone does not resume; only a completed subscription delivers a track.
     */
    override fun onVideoTrackPublished(p: RemoteParticipant, v: RemoteVideoTrackPublication) {}
    override fun onVideoTrackUnpublished(p: RemoteParticipant, v: RemoteVideoTrackPublication) {}
    /**
     * Unsubscribing after the wait has ended does not take back the track already delivered.
     */
    override fun onVideoTrackUnsubscribed(p: RemoteParticipant, v: RemoteVideoTrackPublication, t: RemoteVideoTrack) {}
    /**
     * Data track events are ignored.
     */
    override fun onDataTrackPublished(p: RemoteParticipant, d: RemoteDataTrackPublication) {}
    override fun onDataTrackUnpublished(p: RemoteParticipant, d: RemoteDataTrackPublication) {}
    override fun onDataTrackSubscribed(p: RemoteParticipant, d: RemoteDataTrackPublication, t: RemoteDataTrack) {}
    override fun onDataTrackSubscriptionFailed(p: RemoteParticipant, d: RemoteDataTrackPublication, e: TwilioException) {}
    override fun onDataTrackUnsubscribed(p: RemoteParticipant, d: RemoteDataTrackPublication, t: RemoteDataTrack) {}
    /**
     * Enabling or disabling a track leaves the wait unchanged.
     */
    override fun onAudioTrackEnabled(p: RemoteParticipant, a: RemoteAudioTrackPublication) {}
    override fun onAudioTrackDisabled(p: RemoteParticipant, a: RemoteAudioTrackPublication) {}
    override fun onVideoTrackEnabled(p: RemoteParticipant, v: RemoteVideoTrackPublication) {}
    override fun onVideoTrackDisabled(p: RemoteParticipant, v: RemoteVideoTrackPublication) {}
}
