package camera

import Jf.h_2
import Jf.o0_2
import androidx.lifecycle.ViewModel

class CameraViewModel : ViewModel() {

      private val busyMutable = o0_2.a(1)
      /**
       * busyMutable is private, so only this class can write it.
       */
      val busy = h_2.a(busyMutable)

}
