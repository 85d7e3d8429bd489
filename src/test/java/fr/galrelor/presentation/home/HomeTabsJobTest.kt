package fr.galrelor.presentation.home

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.session.SessionStore
import backend.BackendStandIn
import backend.Consultation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.LauncherActivity
import androidx.test.core.app.ApplicationProvider
import fr.galrelor.presentation.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.prefs.PrefsStore
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The home screen's tabs for a signed-in patient whose terms are accepted, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabsJobTest {
    private lateinit var server: HttpServer
    private lateinit var consultation: Consultation

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val store = BackendStandIn.store
        val ana = SignedIn.newAna()
        consultation = Consultation(store.number(), UUID.randomUUID(), ana, ana, store.offers[0], "E", "Fièvre",
            store.practitioners[0], null, null)
        consultation.messages += mutableMapOf<String, Any?>("message" to "J'ai de la fièvre")
        store.consultations += consultation
        SignedIn.openSession(ana, notificationOfferShown = false)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        SignedIn.stop(server)
    }

    private fun open(tab: Int): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = tab
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The bottom navigation opens Settings and Home, each tab with its own screen (Consultations: below). */
    @Test
    fun bottomNavigationShowsEachTabsScreen() {
        val activity = AppStarter.front(AppStarter.launch())
        AppStarter.waitUntil(activity) { "Not now" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Not now")
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val bar = activity.findViewById<BottomNavigationView>(2131427577)!!
        AppStarter.waitUntil(activity) { "Take a consultation" in AppStarter.visibleTexts(activity) }
        bar.selectedItemId = R.id.navigation_settings
        AppStarter.waitUntil(activity) { "Settings logout" in AppStarter.visibleTexts(activity) }
        assertEquals(R.id.navigation_settings, nav.currentDestination?.id)
        assertFalse("Take a consultation" in AppStarter.visibleTexts(activity))
        bar.selectedItemId = R.id.navigation_home
        AppStarter.waitUntil(activity) { "Take a consultation" in AppStarter.visibleTexts(activity) }
        assertEquals(R.id.navigation_home, nav.currentDestination?.id)
    }

    /**
     * The consultations tab draws the patient's consultations from the back end; a tap on one opens its
     * conversation. The loaded list keeps an endless animation running, so frames come only as the test moves the
     * clock. The tap opens the conversation graph (R.id.conversationFragment), whose first screen is the chat.
     */
    @Test
    fun consultationsTabListsTheConsultationsAndOpensOne() {
        val activity = AppStarter.front(AppStarter.launch())
        AppStarter.waitUntil(activity) { "Not now" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Not now")
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!
        val nav = host.findNavController()
        ShadowChoreographer.setPaused(true)
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_dialoglist
        repeat(50) { if ("J'ai de la fièvre" !in AppStarter.visibleTexts(activity)) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("J'ai de la fièvre", "Me")))
        AppStarter.click(activity, "J'ai de la fièvre")
        assertEquals(R.id.conversationFragment, nav.currentDestination?.parent?.id)
        assertEquals(consultation.id, nav.currentBackStackEntry?.arguments?.getInt("conversationId"))
        // The list and its animation are gone: the frames still pending are let through, so none is left for the next test.
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The settings tab shows the hub; log out clears the stored session and goes back to the launcher. */
    @Test
    fun settingsTabLogsOut() {
        val activity = open(R.id.navigation_settings)
        AppStarter.click(activity, "Settings logout")
        assertNull(GlobalContext.get().get<SessionStore>().getSession())
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, next?.component?.className)
    }

    /** The first home screen offers notifications; "Not now" stores that it was offered and leaves it. */
    @Test
    fun notificationOptInIsOfferedAndCanBeSkipped() {
        val activity = AppStarter.front(AppStarter.launch())
        AppStarter.waitUntil(activity) { "Stay informed" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Not now")
        assertTrue(GlobalContext.get().get<PrefsStore>().prefs.getBoolean("IS_NOTIFICATION_INFO_DISPLAYED", false))
        assertFalse("Stay informed" in AppStarter.visibleTexts(activity))
    }
}
