// Stand-in for Twilio Video's camera capturers (com.twilio:video-android's native code loads only on Android
// devices). A device is not rebuilt: a capturer holds the id of the camera it films with, and switches it.
package com.twilio.video

import android.content.Context
import android.hardware.camera2.CameraManager
import tvi.webrtc.VideoCapturer

class Camera2Capturer(context: Context, cameraId: String) : VideoCapturer {
    var cameraId: String = cameraId
        private set

    fun switchCamera(cameraId: String) {
        this.cameraId = cameraId
    }

    companion object {
        /** Camera2 is used when its service lists a camera. */
        @JvmStatic
        fun isSupported(context: Context): Boolean = context.getSystemService(CameraManager::class.java)?.cameraIdList?.isNotEmpty() == true
    }
}

class CameraCapturer(context: Context, cameraId: String) : VideoCapturer {
    var cameraId: String = cameraId
        private set

    fun switchCamera(cameraId: String) {
        this.cameraId = cameraId
    }
}
