package dashboard

import app.api.dto.AccountStatusDto

/**
 * Dashboard state that SessionManager writes and DashboardViewModel2 turns into flows. Every write
 * calls onStateChange with this state.
 */
class SessionState {
    var onStateChange: ((SessionState) -> Unit)? = null

    /**
     * Whether the CGU are accepted; null until the check answers.
     */
    var flag: Boolean? = null
        set(value) {
            field = value
            onStateChange?.invoke(this)
        }
    var accountStatus: AccountStatusDto? = null
        set(value) {
            field = value
            onStateChange?.invoke(this)
        }

    /**
     * Short banner messages shown under the dashboard title.
     */
    var items: List<String>? = null
        set(value) {
            field = value
            onStateChange?.invoke(this)
        }

    /**
     * Screen to open next; the view model clears it once forwarded.
     */
    var event: Event? = null
        set(value) {
            field = value
            onStateChange?.invoke(this)
        }
    var syncing: Boolean by StateObservable(false, this)
    var dismissed: Boolean by StateObservable(false, this)
    /**
     * Whether the toast is shown.
     */
    var enabled: Boolean by StateObservable(false, this)

    fun send(event: Event) {
        this.event = event
    }

    enum class Event { NEW_CONSULTATION, RESET_PASSWORD, LOGIN, NOTIFICATION }

    companion object {
        var isInitialized: Boolean = false
    }
}
