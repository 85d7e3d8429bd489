// Stand-in for Twilio Video's WebRTC camera enumerators (com.twilio:video-android's native code loads only on Android
// devices). A device is not rebuilt: they list the cameras that Android's own camera services report.
package tvi.webrtc

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

interface CameraEnumerator {
    val deviceNames: Array<String>
    fun isFrontFacing(deviceName: String): Boolean
}

/** The cameras of the Camera2 service. */
class Camera2Enumerator(context: Context) : CameraEnumerator {
    private val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    override val deviceNames: Array<String> get() = manager.cameraIdList

    override fun isFrontFacing(deviceName: String): Boolean =
        manager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
}

/** The cameras of the old camera API, named by their index. */
@Suppress("DEPRECATION")
class Camera1Enumerator : CameraEnumerator {
    override val deviceNames: Array<String> get() = Array(Camera.getNumberOfCameras()) { it.toString() }

    override fun isFrontFacing(deviceName: String): Boolean =
        Camera.CameraInfo().also { Camera.getCameraInfo(deviceName.toInt(), it) }.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
}
