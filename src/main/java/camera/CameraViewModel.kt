package camera

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CameraViewModel : ViewModel() {

      private val busyMutable = MutableStateFlow(1)
      /**
       * busyMutable is private, so only this class can write it.
       */
      val busy = busyMutable.asStateFlow()

}
