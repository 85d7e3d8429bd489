package fr.galrelor.presentation.ixdano.disclaimer

import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The funnel's medical disclaimer step; its accept goes on to the checkout. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DisclaimerJobTest {
    private lateinit var server: HttpServer

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    @Test
    fun acceptingTheDisclaimerMovesOn() {
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val funnel = nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph
        // Entered at the disclaimer: the steps before it are not all in the build.
        funnel.setStartDestination(R.id.disclaimerFragment)
        nav.navigate(R.id.navigation_new_consultation)
        // One idle lets the navigation and the first frame run before the polling starts.
        ShadowLooper.idleMainLooper()
        // Up to 50 rounds of 100 ms; the rounds stop sleeping as soon as the accept button's text
        // is visible.
        repeat(50) { if ("I have read and understood" !in AppStarter.visibleTexts(activity)) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        val texts = AppStarter.visibleTexts(activity)
        // The visible texts serve as the failure message, so a wrong screen shows what was on it.
        assertTrue(texts.toString(), "Medical disclaimer" in texts)
        AppStarter.click(activity, "I have read and understood")
        repeat(50) { if (nav.currentDestination?.id != R.id.checkoutFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(R.id.checkoutFragment, nav.currentDestination?.id)
    }
}
