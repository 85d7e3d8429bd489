// Stand-in for Twilio Video's rooms (com.twilio:video-android's native code loads only on Android devices): an
// in-process room service. Video.connect reads the access token that the back end issues (an unsigned JWT whose
// grants name the identity and the room), refuses a token that is malformed, expired or for another room, and
// otherwise joins the named room: each participant already there becomes the newcomer's remote participant and
// hears of the newcomer. Callbacks come on the connecting thread's looper, as the SDK's do.
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Base64
import org.json.JSONObject

class TwilioException(val code: Int, message: String) : Exception(message)

class ConnectOptions private constructor(
    val accessToken: String,
    val roomName: String?,
    val audioTracks: List<LocalAudioTrack>,
    val videoTracks: List<LocalVideoTrack>,
) {
    class Builder(private val accessToken: String) {
        private var roomName: String? = null
        private var audioTracks = emptyList<LocalAudioTrack>()
        private var videoTracks = emptyList<LocalVideoTrack>()

        fun roomName(roomName: String) = apply { this.roomName = roomName }
        fun audioTracks(audioTracks: List<LocalAudioTrack>) = apply { this.audioTracks = audioTracks }
        fun videoTracks(videoTracks: List<LocalVideoTrack>) = apply { this.videoTracks = videoTracks }
        /**
         * The audio tracks are kept here but never handed to the Room, so a remote participant
         * gets no audio, whereas the SDK publishes them.
         */
        fun build() = ConnectOptions(accessToken, roomName, audioTracks, videoTracks)
    }
}

class Room internal constructor(
    val name: String,
    internal val identity: String,
    internal val videoTracks: List<LocalVideoTrack>,
    internal val listener: Listener,
    internal val handler: Handler,
) {
    internal val participants = mutableListOf<RemoteParticipant>()

    val remoteParticipants: List<RemoteParticipant> get() = synchronized(Video) { participants.toList() }

    fun disconnect() = Video.leave(this)

    /**
     * Nothing here reconnects or records, so onReconnecting, onReconnected, onRecordingStarted and
     * onRecordingStopped are never called, though the SDK calls them on those events.
     */
    interface Listener {
        fun onConnected(room: Room)
        fun onConnectFailure(room: Room, twilioException: TwilioException)
        fun onReconnecting(room: Room, twilioException: TwilioException)
        fun onReconnected(room: Room)
        fun onDisconnected(room: Room, e: TwilioException?)
        fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onRecordingStarted(room: Room)
        fun onRecordingStopped(room: Room)
    }
}

/** Another participant of a room, with the video tracks it published when it joined. */
class RemoteParticipant internal constructor(internal val room: Room) {
    val identity: String get() = room.identity

    val remoteVideoTracks: List<RemoteVideoTrackPublication> = room.videoTracks.map { RemoteVideoTrackPublication(RemoteVideoTrack(it)) }

    private var listener: Listener? = null

    /**
     * The listener is stored but never called, unlike the SDK, which reports track publication,
     * subscription and enabling through it.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onAudioTrackPublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication)
        fun onAudioTrackUnpublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication)
        fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack)
        fun onAudioTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException)
        fun onAudioTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack)
        fun onVideoTrackPublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication)
        fun onVideoTrackUnpublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication)
        fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack)
        fun onVideoTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, twilioException: TwilioException)
        fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack)
        fun onDataTrackPublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication)
        fun onDataTrackUnpublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication)
        fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack)
        fun onDataTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException)
        fun onDataTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack)
        fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication)
        fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication)
        fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication)
        fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication)
    }
}

object Video {
    private const val ACCESS_TOKEN_INVALID = 20101
    private const val ACCESS_TOKEN_EXPIRED = 20104
    private const val ACCESS_TOKEN_GRANTS_INVALID = 20106

    /** The rooms that have participants, by name. */
    private val rooms = mutableMapOf<String, MutableList<Room>>()

    @JvmStatic
    fun connect(context: Context, connectOptions: ConnectOptions, roomListener: Room.Listener): Room {
        val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        val claims = runCatching {
            // Only the payload segment is decoded, and the signature is never checked, whereas
            // Twilio's servers reject a token whose signature does not verify.
            JSONObject(String(Base64.getUrlDecoder().decode(connectOptions.accessToken.split('.')[1])))
        }.getOrNull()
        val video = claims?.optJSONObject("grants")?.optJSONObject("video")
        val grantedRoom = video?.optString("room")?.takeIf { it.isNotEmpty() }
        val room = Room(connectOptions.roomName ?: grantedRoom.orEmpty(), claims?.optJSONObject("grants")?.optString("identity").orEmpty(),
            connectOptions.videoTracks, roomListener, handler)
        val refusal = when {
            claims == null -> TwilioException(ACCESS_TOKEN_INVALID, "Invalid Access Token")
            claims.optLong("exp") * 1000 < System.currentTimeMillis() -> TwilioException(ACCESS_TOKEN_EXPIRED, "Access Token expired or expiration date invalid")
            video == null || room.name.isEmpty() || (grantedRoom != null && grantedRoom != room.name) ->
                TwilioException(ACCESS_TOKEN_GRANTS_INVALID, "Invalid Access Token grants")
            else -> null
        }
        if (refusal != null) {
            handler.post { roomListener.onConnectFailure(room, refusal) }
            return room
        }
        synchronized(this) {
            val present = rooms.getOrPut(room.name) { mutableListOf() }
            for (other in present) {
                room.participants += RemoteParticipant(other)
                val newcomer = RemoteParticipant(room)
                other.participants += newcomer
                other.handler.post { other.listener.onParticipantConnected(other, newcomer) }
            }
            present += room
        }
        handler.post { roomListener.onConnected(room) }
        return room
    }

    /** Takes [room] out of its room: the others hear that its participant left, and it hears that it is disconnected. */
    internal fun leave(room: Room) {
        synchronized(this) {
            val present = rooms[room.name] ?: return
            if (!present.remove(room)) return
            if (present.isEmpty()) rooms.remove(room.name)
            for (other in present) {
                val gone = other.participants.firstOrNull { it.room == room } ?: continue
                other.participants -= gone
                other.handler.post { other.listener.onParticipantDisconnected(other, gone) }
            }
            room.participants.clear()
        }
        room.handler.post { room.listener.onDisconnected(room, null) }
    }
}
