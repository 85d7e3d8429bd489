package app.logging

import com.amplitude.api.Amplitude

object EventLogger {
    fun logEvent(eventType: String) {
        Amplitude.getInstance().logEvent(eventType)
    }

    fun setUserId(userId: String) {
        Amplitude.getInstance().setUserId(userId)
    }
}
