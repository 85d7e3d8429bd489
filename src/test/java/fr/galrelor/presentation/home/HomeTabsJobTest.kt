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
        server = BackendStandIn.start(0)
        System.setProperty("galrelor.backend.url", "http://127.0.0.1:${server.address.port}/")
        val store = BackendStandIn.store
        val ana = store.newAccount("ana@example.org", "Secret-123a", "Ana", "Roux", null, "+33600000001").also { it.cgu = true }
        store.consultations += Consultation(store.number(), UUID.randomUUID(), ana, ana, store.offers[0], "Messaging", "Fièvre",
            store.practitioners[0], null, null)
        val session = store.openSession(ana)
        GlobalContext.get().get<SessionStore>()
            .saveSession(Session(ana.email, ana.id.toString(), ana.patientId, "Bearer", AuthToken(session.access), session.refresh, false))
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("galrelor.backend.url")
        stopKoin()
    }

    private fun open(tab: Int): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = tab
        repeat(5) { Thread.sleep(200); ShadowLooper.idleMainLooper() }
        return activity
    }

    @Test
    fun explore() {
        val activity = open(R.id.navigation_dialoglist)
        AppStarter.visibleTexts(activity).forEach { println("  list: $it") }
        val settings = open(R.id.navigation_settings)
        AppStarter.visibleTexts(settings).forEach { println("  settings: $it") }
    }
}
