// Stand-in for Twilio Video's tracks (com.twilio:video-android's native code loads only on Android devices): the
// patient's camera and microphone as local tracks, and what a room hands on of another participant's video.
package com.twilio.video

import android.content.Context
import tvi.webrtc.VideoCapturer
import tvi.webrtc.VideoSink

open class VideoTrack internal constructor() {
    private val attached = mutableListOf<VideoSink>()

    /** The views this track draws into. */
    val sinks: List<VideoSink> get() = attached.toList()

    fun addSink(sink: VideoSink) {
        if (sink !in attached) attached += sink
    }
}

class LocalVideoTrack private constructor(var isEnabled: Boolean, val videoCapturer: VideoCapturer) : VideoTrack() {
    var isReleased = false
        private set

    fun release() {
        isReleased = true
    }

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean, capturer: VideoCapturer): LocalVideoTrack? = LocalVideoTrack(enabled, capturer)
    }
}

class LocalAudioTrack private constructor(var isEnabled: Boolean) {
    var isReleased = false
        private set

    fun enable(enabled: Boolean) {
        isEnabled = enabled
    }

    fun release() {
        isReleased = true
    }

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean): LocalAudioTrack? = LocalAudioTrack(enabled)
    }
}

/** Another participant's video, as the room hands it on: it draws what their local track captures. */
class RemoteVideoTrack internal constructor(val source: LocalVideoTrack) : VideoTrack()

class RemoteVideoTrackPublication internal constructor(val remoteVideoTrack: RemoteVideoTrack?)

class RemoteAudioTrack

class RemoteAudioTrackPublication

class RemoteDataTrack

class RemoteDataTrackPublication
