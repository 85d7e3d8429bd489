package app.login2

import app.session.Session

/**
 * No-op result handler
 */
internal class NoOpResultHandler : Function1<Session, Unit> {
    /**
     * Ignores the session, for callers that require a handler but need no reaction.
     */
    override fun invoke(session: Session) {
        // No-op
    }
}
