package fr.galrelor.presentation.ixdano.insurance

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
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
import java.util.UUID

/** Job 31: the funnel's insurance landing, against the back end's stand-in. */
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

    /**
     * Entered at the landing with the patient and the back end's offer kept as the steps before keep them; the
     * steps after it are still out of the build, so plain fragments stand at their places.
     */
    private fun landing(funnelState: InsuranceStepState.() -> Unit = {}): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val funnel = GlobalContext.get().get<InsuranceStepState>()
        funnel.offerState.value = runBlocking { GlobalContext.get().get<OfferFetcher>().fetchOffers() }.first { it.name == "Dermatologie" }
        funnel.familyMemberState.value = ChosenFamilyMember(ana.id.toString(), ana.patientId, ana.firstname, true)
        funnel.funnelState()
        val graph = nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph
        graph.setStartDestination(R.id.insuranceLandingFragment)
        for (id in listOf(R.id.insuranceFormFragment, R.id.doctorAvailabilityFragment))
            (graph.findNode(id) as FragmentNavigator.Destination).setClassName(androidx.fragment.app.Fragment::class.java.name)
        nav.navigate(R.id.navigation_new_consultation)
        ShadowLooper.idleMainLooper()
        val title = "Your complementary health insurance"
        repeat(50) { if (title !in AppStarter.visibleTexts(activity)) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue("'$title' in ${AppStarter.visibleTexts(activity)}", title in AppStarter.visibleTexts(activity))
        return activity to nav
    }

    @Test
    fun noComplementaryInsuranceGoesOnToTheDoctorsAvailability() {
        val (activity, nav) = landing()
        AppStarter.click(activity, "I have no complementary insurance")
        assertEquals(R.id.doctorAvailabilityFragment, nav.currentDestination?.id)
        assertEquals(false, GlobalContext.get().get<InsuranceStepState>().isValidated)
    }

    @Test
    fun aComplementaryInsuranceForAConsultationOpensTheInsuranceForm() {
        val (activity, nav) = landing { consultationId = UUID.randomUUID() }
        AppStarter.click(activity, "I have a complementary insurance")
        assertEquals(R.id.insuranceFormFragment, nav.currentDestination?.id)
        assertEquals(true, GlobalContext.get().get<InsuranceStepState>().isValidated)
    }
}
