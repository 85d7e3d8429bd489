package room.state

import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import fr.galrelor.presentation.conversation.visio.VisioFragment
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.CameraEnumerator

/**
 * The local camera and microphone of a video call: a capturer on the front camera (Camera2 where
 * the device supports it, else Camera1), the ids of the front and back cameras, and the local
 * tracks published to the room. Everything is created on first use, while the fragment is attached.
 */
class CameraHolder(private val fragment: VisioFragment) {
    enum class CameraSource { FRONT_CAMERA, BACK_CAMERA }

    private val enumerator: CameraEnumerator by lazy {
        if (Camera2Capturer.isSupported(fragment.requireContext())) Camera2Enumerator(fragment.requireContext())
        else Camera1Enumerator()
    }

    private fun cameraId(front: Boolean): String? =
        enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) == front }

    /** The front camera, which the call starts with. */
    val currentCamera: Pair<CameraSource?, String>? by lazy { cameraId(true)?.let { CameraSource.FRONT_CAMERA to it } }

    /** The back camera. */
    val otherCamera: Pair<CameraSource?, String>? by lazy { cameraId(false)?.let { CameraSource.BACK_CAMERA to it } }

    val camera2Capturer: Camera2Capturer? by lazy {
        if (enumerator is Camera2Enumerator) currentCamera?.let { Camera2Capturer(fragment.requireContext(), it.second) } else null
    }

    val cameraCapturer: CameraCapturer? by lazy {
        if (enumerator is Camera1Enumerator) currentCamera?.let { CameraCapturer(fragment.requireContext(), it.second) } else null
    }

    val localVideoTrack: LocalVideoTrack? by lazy {
        (camera2Capturer ?: cameraCapturer)?.let { LocalVideoTrack.create(fragment.requireContext(), true, it) }
    }

    val localAudioTrack: LocalAudioTrack? by lazy { LocalAudioTrack.create(fragment.requireContext(), true) }
}
