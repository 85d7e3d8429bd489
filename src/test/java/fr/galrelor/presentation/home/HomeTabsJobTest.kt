package fr.galrelor.presentation.home

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import backend.Consultation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.LauncherActivity
import androidx.test.core.app.ApplicationProvider
import app.consultation.state.ConsultationsScreen
import app.consultation.state.ConsultationsStateHolder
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
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The home screen's tabs for a signed-in patient whose terms are accepted, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabsJobTest {
    private lateinit var server: HttpServer

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val store = BackendStandIn.store
        val ana = SignedIn.newAna()
        store.consultations += Consultation(store.number(), UUID.randomUUID(), ana, ana, store.offers[0], "E", "Fièvre",
            store.practitioners[0], null, null)
        SignedIn.openSession(ana, notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    private fun open(tab: Int): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = tab
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Job 18: the consultations tab's view model, as Koin builds it, loads the patient's consultations. */
    @Test
    fun consultationsTabLoadsThePatientsConsultations() {
        val screen = GlobalContext.get().get<ConsultationsScreen>()
        val holder = screen.useCase.stateHolder
        repeat(50) { if (holder.state.value != ConsultationsStateHolder.UiState.Ready) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(ConsultationsStateHolder.UiState.Ready, holder.state.value)
        assertEquals(app.consultation.state.Consultation.ConsultationKind.Written, holder.appointments.value.single().kind)
    }

    /** Job 50: the settings tab shows the hub; log out clears the stored session and goes back to the launcher. */
    @Test
    fun settingsTabLogsOut() {
        val activity = open(R.id.navigation_settings)
        AppStarter.click(activity, "Settings logout")
        assertNull(GlobalContext.get().get<SessionStore>().getSession())
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, next?.component?.className)
    }

    /** Job 16: the first home screen offers notifications; "Not now" stores that it was offered and leaves it. */
    @Test
    fun notificationOptInIsOfferedAndCanBeSkipped() {
        val activity = AppStarter.front(AppStarter.launch())
        assertTrue("Stay informed" in AppStarter.visibleTexts(activity))
        AppStarter.click(activity, "Not now")
        assertTrue(GlobalContext.get().get<PrefsStore>().prefs.getBoolean("IS_NOTIFICATION_INFO_DISPLAYED", false))
        assertFalse("Stay informed" in AppStarter.visibleTexts(activity))
    }
}
