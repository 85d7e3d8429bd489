package fr.galrelor.presentation.home.dashboard

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.Account
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode

/** A signed-in patient whose password has expired must change it before using the dashboard. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPasswordJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        // Port 0 lets the system pick a free port, which the next line reads back into the app's
        // back-end URL.
        server = BackendStandIn.start(0)
        System.setProperty("galrelor.backend.url", "http://127.0.0.1:${server.address.port}/")
        val store = BackendStandIn.store
        // Terms accepted skips the CGU gate, so only the expired password stands between the
        // patient and the dashboard.
        ana = store.newAccount("ana@example.org", "Secret-123a", "Ana", "Roux", null, "+33600000001")
            .also { it.cgu = true; it.passwordExpired = true }
        val session = store.openSession(ana)
        GlobalContext.get().get<SessionStore>()
            .saveSession(Session(ana.email, ana.id.toString(), ana.patientId, "Bearer", AuthToken(session.access), session.refresh, false))
        // commit writes before launch, so the notification offer does not cover the reset screen.
        GlobalContext.get().get<PrefsStore>().prefs.edit().putBoolean("IS_NOTIFICATION_INFO_DISPLAYED", true).commit()
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("galrelor.backend.url")
        // Clears the global Koin context, so no session or preference from this test reaches the
        // next.
        stopKoin()
    }

    @Test
    fun expiredPasswordIsChangedFromTheDashboard() {
        val activity: Activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        AppStarter.waitUntil(activity) { nav.currentDestination?.id == R.id.resetPasswordFragment }
        AppStarter.waitUntil(activity) { "Change your password" in AppStarter.visibleTexts(activity) }
        AppStarter.type(activity, "Current password", "Secret-123a")
        AppStarter.type(activity, "New password", "Better-456b")
        AppStarter.type(activity, "Confirm the new password", "Better-456b")
        AppStarter.click(activity, "Save")
        AppStarter.waitUntil(activity) { ana.password == "Better-456b" }
        assertFalse(ana.passwordExpired)
        // Leaving the reset screen follows the back end's answer, so it is awaited rather than
        // asserted at once.
        AppStarter.waitUntil(activity) { nav.currentDestination?.id != R.id.resetPasswordFragment }
        assertEquals(R.id.navigation_home, nav.currentDestination?.id)
        // The reset screen left, back works again: from the settings tab it returns to the dashboard.
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        AppStarter.waitUntil(activity) { nav.currentDestination?.id == R.id.navigation_settings }
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppStarter.waitUntil(activity) { nav.currentDestination?.id == R.id.navigation_home }
    }
}
