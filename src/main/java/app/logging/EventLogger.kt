package app.logging

import com.amplitude.api.Amplitude
import org.json.JSONObject

object EventLogger {
    fun logEvent(eventType: String) {
        Amplitude.getInstance().logEvent(eventType)
    }

    fun setUserId(userId: String) {
        Amplitude.getInstance().setUserId(userId)
    }

    /** A page view: the page is the event, with the screen it was opened from and the sign-in state. */
    fun openPage(page: String, parentActivity: String, userLoggedIn: Boolean) {
        Amplitude.getInstance().logEvent(page, JSONObject().put("parentActivity", parentActivity).put("userLoggedIn", userLoggedIn))
    }
}
