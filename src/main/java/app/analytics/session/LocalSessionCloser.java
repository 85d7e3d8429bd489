/*
 * On close, reads the session state stored under a fixed key in the handle. If it is an active
 * session, the SessionAnalytics flag withColoredTail is cleared. An ended or missing session
 * leaves the flag unchanged.
 */
package app.analytics.session;

import androidx.lifecycle.d0_2;

import kotlin.NoWhenBranchMatchedException;

public final class LocalSessionCloser implements AutoCloseable {
    public final d0_2 handle;

    public LocalSessionCloser(d0_2 handle) {
        this.handle = handle;
    }

    @Override
    public final void close() {
        SessionAnalytics.INSTANCE.getClass();
        d0_2 stateHandle = this.handle;
        SessionState sessionState = (SessionState) stateHandle.a("STRIPE_ANALYTICS_LOCAL_SESSION");
        if (sessionState != null) {
            if (sessionState instanceof SessionState.ActiveSession) {
                SessionAnalytics.withColoredTail = false;
            } else if (!(sessionState instanceof SessionState.EndedSession)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
