package fr.galrelor.presentation

import app.auth.AuthToken
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.Account
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * The signed-in patient that the job tests start from: the back end's stand-in, which the app is pointed at, Ana's
 * account there (CGU accepted), and her session saved as log-in saves it.
 */
object SignedIn {
    fun startBackend(): HttpServer = BackendStandIn.start(0)
        .also { System.setProperty("galrelor.backend.url", "http://127.0.0.1:${it.address.port}/") }

    fun newAna(): Account =
        BackendStandIn.store.newAccount("ana@example.org", "Secret-123a", "Ana", "Roux", null, "+33600000001").also { it.cgu = true }

    /** Saves the account's session; with [notificationOfferShown] the first home screen skips the notifications offer. */
    fun openSession(account: Account, notificationOfferShown: Boolean) {
        val session = BackendStandIn.store.openSession(account)
        GlobalContext.get().get<SessionStore>().saveSession(
            Session(account.email, account.id.toString(), account.patientId, "Bearer", AuthToken(session.access), session.refresh, false))
        if (notificationOfferShown) GlobalContext.get().get<PrefsStore>().prefs.edit().putBoolean("IS_NOTIFICATION_INFO_DISPLAYED", true).commit()
    }

    fun stop(server: HttpServer) {
        server.stop(0)
        System.clearProperty("galrelor.backend.url")
        stopKoin()
    }
}
