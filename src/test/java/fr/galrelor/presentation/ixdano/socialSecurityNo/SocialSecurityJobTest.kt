package fr.galrelor.presentation.ixdano.socialSecurityNo

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.consultation.insurance.InsuranceStepState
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

/** The funnel's social-security number step, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SocialSecurityJobTest {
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

    /**
     * The steps before this one are not all in the build: the funnel is entered at the NIR step with the patient
     * and the back end's offer kept as the family member and offer steps keep them.
     */
    private fun ssnStep(): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        // The state is written before navigating so that the step finds an offer and a patient
        // when it opens.
        val funnel = GlobalContext.get().get<InsuranceStepState>()
        // The offer is fetched through the program's own OfferFetcher. first throws if no offer
        // with that name comes back.
        funnel.offerState.value = runBlocking { GlobalContext.get().get<OfferFetcher>().fetchOffers() }.first { it.name == "Dermatologie" }
        funnel.familyMemberState.value = ChosenFamilyMember(ana.id.toString(), ana.patientId, ana.firstname, true)
        val graph = nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph
        // Must come before navigate, because navigating to the nested graph's id lands on its
        // start destination.
        graph.setStartDestination(R.id.socialSecurityNoFragment)
        nav.navigate(R.id.navigation_new_consultation)
        ShadowLooper.idleMainLooper()
        waitFor(activity, "Social security number")
        return activity to nav
    }

    /**
     * The key is 97 minus the body modulo 97, so it runs from 1 to 97 and always prints as two
     * digits. For 1850775123456 the body modulo 97 is 89 and the key is 8, giving 185077512345608,
     * fifteen characters.
     */
    private fun nir(body: String, key: Int = 97 - body.toBigInteger().mod(97.toBigInteger()).toInt()) = body + "%02d".format(key)

    @Test
    fun aTypedNirIsSavedAndTheFunnelMovesOn() {
        val (activity, nav) = ssnStep()
        val nir = nir("1850775123456")
        AppStarter.type(activity, "Social security number (15 characters)", nir)
        AppStarter.click(activity, "Next")
        // Saved and covered: the funnel goes on to the insurance landing.
        repeat(50) { if (nav.currentDestination?.id != R.id.insuranceLandingFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(R.id.insuranceLandingFragment, nav.currentDestination?.id)
        waitFor(activity, "Your complementary health insurance")
        assertEquals("HAS_SSN", ana.ssnStatus)
        assertEquals(nir, ana.ssn)
    }

    /** The box under the field (the patient's own: "Social security number") declares that she has none: no insurance step. */
    @Test
    fun theBoxTickedDeclaresNoNumber() {
        val (activity, nav) = ssnStep()
        // The box is labelled with the patient's own field title, so clicking that text ticks it.
        AppStarter.click(activity, "Social security number")
        AppStarter.click(activity, "Next")
        // Waits only until the funnel has left the step; the next line checks where it went.
        AppStarter.waitUntil(activity) { nav.currentDestination?.id != R.id.socialSecurityNoFragment }
        assertEquals(R.id.methodFragment, nav.currentDestination?.id)
        assertEquals("DECLARED_NOT_HAVING_ONE", ana.ssnStatus)
    }

    @Test
    fun aNirWithAWrongKeyIsRefused() {
        val (activity, nav) = ssnStep()
        val body = "1850775123456"
        // The valid key for this body is 8, so the typed number ends in 09: the same body with a
        // key one higher, wrapped modulo 97.
        AppStarter.type(activity, "Social security number (15 characters)", nir(body, (nir(body).takeLast(2).toInt() + 1) % 97))
        AppStarter.click(activity, "Next")
        waitFor(activity, "This social security number could not be saved")
        assertEquals(R.id.socialSecurityNoFragment, nav.currentDestination?.id)
        // The refused number leaves the account's status at its starting value.
        assertEquals("UNKNOWN", ana.ssnStatus)
    }
}
