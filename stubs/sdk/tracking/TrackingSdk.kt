// Stand-in for the analytics tracking SDK that MDApplication initialises (not identified, not served):
// it only keeps the application context it was initialised with.
package tracking

import android.content.Context

class TrackingSdk private constructor() {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val instance = TrackingSdk()

        @JvmStatic
        fun getInstance(): TrackingSdk = instance
    }
}
