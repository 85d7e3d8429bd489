package fr.galrelor.presentation.ixdano

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.consultation.insurance.InsuranceStepState
import com.google.android.material.button.MaterialButton
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import dashboard.DashboardViewModel2
import dashboard.SessionState
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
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

/** The new consultation funnel's first steps for a signed-in patient, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewConsultationJobTest {
    private lateinit var server: HttpServer

    private lateinit var ana: backend.Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    private fun home(): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        return activity to activity.findNavController(R.id.nav_host_fragment_activity_home)
    }

    /** The dashboard's "Start a consultation" asks for the funnel's graph, which the home graph holds. */
    @Test
    fun dashboardButtonLeadsToTheFunnel() {
        val (activity, nav) = home()
        waitFor(activity, "Start a consultation")
        val asked = DashboardViewModel2.getStatusIconRes(SessionState().apply { send(SessionState.Event.NEW_CONSULTATION) })!!
        assertEquals(R.id.navigation_new_consultation, nav.currentDestination!!.getAction(asked)!!.destinationId)
        val funnel = nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph
        assertEquals(R.id.newConsultFamilyMemberFragment, funnel.startDestinationId)
    }

    /**
     * The funnel is entered here at its offer step, as the description step's Continue would (DescriptionJobTest
     * goes there through the first two steps).
     */
    private fun offerStep(): Pair<Activity, NavController> {
        val (activity, nav) = home()
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.offerListFragment)
        nav.navigate(R.id.navigation_new_consultation)
        ShadowLooper.idleMainLooper()
        return activity to nav
    }

    /** The offer step lists the offers that the back end serves. */
    @Test
    fun offerStepListsTheOffers() {
        val (activity, _) = offerStep()
        waitFor(activity, "Médecine générale")
        assertTrue("Dermatologie" in AppStarter.visibleTexts(activity))
    }

    /**
     * Choosing an offer keeps it for the funnel and checks the prerequisites; with no address yet,
     * the prerequisites landing opens and, once the back end has answered, lets the patient go on.
     */
    @Test
    fun choosingAnOfferOpensThePrerequisites() {
        val (activity, nav) = offerStep()
        waitFor(activity, "Médecine générale")
        AppStarter.click(activity, "Médecine générale")
        repeat(50) { if (nav.currentDestination?.id != R.id.prerequisitesLandingFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(R.id.prerequisitesLandingFragment, nav.currentDestination?.id)
        assertEquals("Médecine générale", GlobalContext.get().get<InsuranceStepState>().offerState.value?.name)
        val next = activity.findViewById<MaterialButton>(R.id.prerequisites_landing_button)!!
        repeat(50) { if (!next.isEnabled) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue(next.isEnabled)
    }

    /** With three consultations open, the patient may open no other: the offer step says so and stays. */
    @Test
    fun noOfferWhileThreeConsultationsAreOpen() {
        val store = BackendStandIn.store
        repeat(3) {
            store.consultations += backend.Consultation(800 + it, java.util.UUID.randomUUID(), ana, ana, store.offers.first(), "Messaging",
                "fever", store.practitioners.first(), null, null).apply { status = "INPROGRESS" }
        }
        val (activity, nav) = offerStep()
        waitFor(activity, "Médecine générale")
        AppStarter.click(activity, "Médecine générale")
        waitFor(activity, activity.getString(R.string.stale_list_tip))
        assertEquals(R.id.offerListFragment, nav.currentDestination?.id)
    }
}
