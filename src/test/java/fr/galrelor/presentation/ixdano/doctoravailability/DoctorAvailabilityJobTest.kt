package fr.galrelor.presentation.ixdano.doctoravailability

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.consultation.insurance.InsuranceStepState
import app.ixdano.offer.OfferFetcher
import backend.Account
import backend.BackendStandIn
import backend.Consultation
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.ixdano.familymember.ChosenFamilyMember
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The doctors' availability step, from the insurance landing, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoctorAvailabilityJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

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

    /** The funnel entered at the insurance landing, with the patient and the offer kept as the steps before keep them. */
    private fun landing(): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val funnel = GlobalContext.get().get<InsuranceStepState>()
        funnel.offerState.value = runBlocking { GlobalContext.get().get<OfferFetcher>().fetchOffers() }.first { it.name == "Dermatologie" }
        funnel.familyMemberState.value = ChosenFamilyMember(ana.id.toString(), ana.patientId, ana.firstname, true)
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.insuranceLandingFragment)
        nav.navigate(R.id.navigation_new_consultation)
        ShadowLooper.idleMainLooper()
        waitFor(activity, "I have no complementary insurance")
        // This choice sends the funnel on to the availability step, where each case picks up.
        AppStarter.click(activity, "I have no complementary insurance")
        return activity to nav
    }

    private fun waitForDestination(nav: NavController, id: Int) {
        // await polls until the destination matches; if it is still wrong, the assertion reports
        // both ids.
        AppStarter.await { nav.currentDestination?.id == id }
        assertEquals(id, nav.currentDestination?.id)
    }

    @Test
    fun doctorsAvailableGoOnToTheMethodStep() {
        val (activity, nav) = landing()
        waitForDestination(nav, R.id.methodFragment)
        waitFor(activity, "Written consultation")
    }

    /** Two open consultations or more per practitioner: no doctor is available, the step stays and leads back. */
    @Test
    fun noDoctorAvailableStaysAndLeadsBack() {
        val store = BackendStandIn.store
        // For example, with 3 practitioners this adds 6 consultations, ids 1000 to 1005, each with
        // the first practitioner and the status INPROGRESS.
        repeat(2 * store.practitioners.size) {
            store.consultations += Consultation(1000 + it, UUID.randomUUID(), ana, ana, store.offers.first(), "Messaging", "fever",
                store.practitioners.first(), null, null).apply { status = "INPROGRESS" }
        }
        // The consultations are in the store before launch, so the availability check already
        // counts them.
        val (activity, nav) = landing()
        waitFor(activity, "No doctor is available right now. When would you like to consult?")
        assertEquals(R.id.doctorAvailabilityFragment, nav.currentDestination?.id)
        AppStarter.click(activity, "Choose")
        waitForDestination(nav, R.id.insuranceLandingFragment)
    }
}
