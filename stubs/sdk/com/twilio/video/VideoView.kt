// Stand-in for Twilio Video's renderer view (com.twilio:video-android's native code loads only on Android devices): a
// plain view that a remote video track is attached to; a renderer is not rebuilt, so it draws nothing of its own.
package com.twilio.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import tvi.webrtc.VideoSink

class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), VideoSink
