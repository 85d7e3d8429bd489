package fr.galrelor.presentation.ixdano.familymember

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.consultation.insurance.InsuranceStepState
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
import java.time.OffsetDateTime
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

/** The funnel's first step, who the consultation is for, for a signed-in patient with one relative. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FamilyMemberJobTest {
    private lateinit var server: HttpServer

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val store = BackendStandIn.store
        val ana = SignedIn.newAna()
        // The funnel's next step checks the patient's address with the back end.
        ana.address = mapOf("address1" to "3 rue des Lilas", "city" to "Lyon", "zipCode" to "69003", "codeCountry" to "FR")
        // Léo Roux is created with Ana's email and id passed in, and is the second name the family
        // list is expected to show.
        store.newAccount(ana.email, null, "Léo", "Roux", OffsetDateTime.parse("2016-04-02T00:00:00Z"), null, ana.id)
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    @Test
    fun dashboardButtonOpensTheFamilyListAndMeGoesOn() {
        val activity = AppStarter.front(AppStarter.launch())
        val nav: NavController = activity.findNavController(R.id.nav_host_fragment_activity_home)
        waitFor(activity, "Start a consultation")
        AppStarter.click(activity, "Start a consultation")
        // The destination is checked at once after the click, but the names load later, so the
        // next line waits for them.
        assertEquals(R.id.newConsultFamilyMemberFragment, nav.currentDestination?.id)
        waitFor(activity, "Ana Roux")
        assertTrue("Léo Roux" in AppStarter.visibleTexts(activity))

        AppStarter.click(activity, "Ana Roux")
        AppStarter.click(activity, activity.getString(R.string.consultation_family_description))
        // Polls up to 50 times, 100 ms apart (about 5 seconds), idling the main looper so that
        // navigation posted by the click can run.
        repeat(50) { if (nav.currentDestination?.id != R.id.newConsultDescriptionFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(R.id.newConsultDescriptionFragment, nav.currentDestination?.id)
        // The chosen member is read back from the Koin-held funnel state, and the !! fails the
        // test if nothing was stored.
        val chosen = GlobalContext.get().get<InsuranceStepState>().familyMemberState.value!!
        assertEquals("Ana", chosen.firstName)
        assertTrue(chosen.isOwner)
    }
}
