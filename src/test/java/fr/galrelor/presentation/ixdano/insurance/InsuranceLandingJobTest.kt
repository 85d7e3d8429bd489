package fr.galrelor.presentation.ixdano.insurance

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.consultation.insurance.InsuranceStepState
import app.consultation.insurance.InsuranceViewModel
import app.convention.ConventionInfo
import app.ixdano.offer.OfferFetcher
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.Account
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
import fr.galrelor.presentation.ixdano.familymember.ChosenFamilyMember
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import kotlinx.coroutines.runBlocking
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
import java.util.UUID

/** The funnel's insurance landing, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceLandingJobTest {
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

    /** Entered at the landing with the patient and the back end's offer kept as the steps before keep them. */
    private fun landing(funnelState: InsuranceStepState.() -> Unit = {}): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val funnel = GlobalContext.get().get<InsuranceStepState>()
        funnel.offerState.value = runBlocking { GlobalContext.get().get<OfferFetcher>().fetchOffers() }.first { it.name == "Dermatologie" }
        funnel.familyMemberState.value = ChosenFamilyMember(ana.id.toString(), ana.patientId, ana.firstname, true)
        funnel.funnelState()
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.insuranceLandingFragment)
        nav.navigate(R.id.navigation_new_consultation)
        ShadowLooper.idleMainLooper()
        waitFor(activity, "Your complementary health insurance")
        return activity to nav
    }

    /** The doctors' availability step is passed through: doctors are free, so it goes on to the method step. */
    private fun goesOnThroughTheDoctorsAvailability(nav: NavController) {
        repeat(50) { if (nav.currentDestination?.id != R.id.methodFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(R.id.methodFragment, nav.currentDestination?.id)
        assertEquals(R.id.doctorAvailabilityFragment, nav.previousBackStackEntry?.destination?.id)
    }

    /** The landing completes its step with the view model of the funnel's graph, as the steps after it do: the activity holds none. */
    @Test
    fun noComplementaryInsuranceGoesOnToTheDoctorsAvailability() {
        val (activity, nav) = landing()
        AppStarter.click(activity, "I have no complementary insurance")
        goesOnThroughTheDoctorsAvailability(nav)
        assertEquals(false, GlobalContext.get().get<InsuranceStepState>().isValidated)
        assertTrue((activity as ComponentActivity).viewModelStore.keys().none { it.endsWith(":" + InsuranceViewModel::class.java.canonicalName) })
    }

    /** The full form: the insurer number typed is kept in the funnel's draft, and Next goes on. */
    @Test
    fun aComplementaryInsuranceForAConsultationOpensTheInsuranceForm() {
        val (activity, nav) = landing { consultationId = UUID.randomUUID() }
        AppStarter.click(activity, "I have a complementary insurance")
        assertEquals(R.id.insuranceFormFragment, nav.currentDestination?.id)
        assertEquals(true, GlobalContext.get().get<InsuranceStepState>().isValidated)
        waitFor(activity, "Insurer number (AMC)")
        AppStarter.type(activity, "Insurer number (AMC)", "12345678")
        AppStarter.click(activity, "Next")
        goesOnThroughTheDoctorsAvailability(nav)
        assertEquals("12345678", GlobalContext.get().get<InsuranceStepState>().draft.amcNumber)
    }

    /** The full form's member number and expiry date show as typed and are kept in the funnel's draft. */
    @Test
    fun theInsuranceFormKeepsTheMemberNumberAndTheExpiryDate() {
        val (activity, nav) = landing { consultationId = UUID.randomUUID() }
        AppStarter.click(activity, "I have a complementary insurance")
        waitFor(activity, "Expiry date (MM/YY)")
        AppStarter.type(activity, "Member number", "A12345")
        AppStarter.type(activity, "Expiry date (MM/YY)", "12/27")
        waitFor(activity, "A12345")
        waitFor(activity, "12/27")
        AppStarter.click(activity, "Next")
        goesOnThroughTheDoctorsAvailability(nav)
        val draft = GlobalContext.get().get<InsuranceStepState>().draft
        assertEquals("A12345", draft.userNumber)
        assertEquals("1227", draft.expirationDate)
    }

    /**
     * With the insurance type already known, the lite form asks for the card's expiry date only, then goes on; the date
     * typed with its "/" shows as typed (the field keeps the digits, its transformation puts the "/" back).
     */
    @Test
    fun aKnownInsuranceTypeOpensTheLiteForm() {
        val (activity, nav) = landing {
            consultationId = UUID.randomUUID()
            insuranceType = ConventionInfo("12345678", "AMC", "Mutuelle Horizon", null)
        }
        AppStarter.click(activity, "I have a complementary insurance")
        assertEquals(R.id.insuranceLiteFormFragment, nav.currentDestination?.id)
        waitFor(activity, "Card expiry date")
        AppStarter.type(activity, "Card expiry date", "13/27")
        waitFor(activity, "13/27")
        AppStarter.click(activity, "Continue")
        goesOnThroughTheDoctorsAvailability(nav)
    }

    /** A public scheme kept as the list keeps it (the C2S) takes no complementary form, even with the card's picture id kept. */
    @Test
    fun aPublicSchemeGoesOnWithoutTheForm() {
        val (activity, nav) = landing {
            consultationId = UUID.randomUUID()
            selectedFamilyMember = InsuranceListStore.FormValue.C2S
        }
        AppStarter.click(activity, "I have the Complémentaire santé solidaire")
        goesOnThroughTheDoctorsAvailability(nav)
        assertEquals(false, GlobalContext.get().get<InsuranceStepState>().isValidated)
    }
}
