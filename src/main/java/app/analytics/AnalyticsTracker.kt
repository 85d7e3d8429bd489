package app.analytics

import com.amplitude.api.Amplitude

/**
 * Analytics identity of the user; reset forgets it when the user logs out.
 */
class AnalyticsTracker {
    fun reset() {
        Amplitude.getInstance().setUserId(null)
        Amplitude.getInstance().regenerateDeviceId()
    }
}
