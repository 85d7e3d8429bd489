/*
 * Holds the camera screen's state as read-only flows and turns user events into state changes or
 * one-shot capture signals. The screen reads lensFacing, collects captureRequests and sends taps
 * back through onUserIntentEvent.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CameraViewModel : ViewModel() {

      private val busyMutable = MutableStateFlow(1)
      val busy = busyMutable.asStateFlow()

      private val lensFacingMutable = MutableStateFlow(CameraSelector.LENS_FACING_BACK)
      /** The lens the screen binds; the switch button toggles it between back and front. */
      val lensFacing = lensFacingMutable.asStateFlow()

      /**
       * One buffer slot lets a tap wait for a busy collector; while that slot is full, tryEmit
       * returns false and the tap is dropped.
       */
      private val captureRequestsMutable = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
      /** One emission a tap on the capture button. */
      val captureRequests = captureRequestsMutable.asSharedFlow()

      fun onUserIntentEvent(event: UserEvent) {
            when (event) {
                  UserEvent.CaptureButtonClickEvent -> captureRequestsMutable.tryEmit(Unit)
                  // Any value other than back becomes back.
                  UserEvent.SwitchCameraClickEvent -> lensFacingMutable.value =
                        if (lensFacing.value == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
                        else CameraSelector.LENS_FACING_BACK
            }
      }
}
