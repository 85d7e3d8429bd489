package fr.galrelor.presentation.ixdano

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
import backend.Consultation
import fr.galrelor.data.api.legacy.repositories.ConsultationChannel
import fr.galrelor.presentation.ixdano.familymember.ChosenFamilyMember
import java.util.UUID
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
import kotlinx.coroutines.runBlocking
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** The funnel's method step (channel) and its time-slot step, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsultationMethodJobTest {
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
     * The steps before this one are not all in the build, so the funnel is entered at the method step with the
     * offer kept as the offer step keeps it (the back end's offer, in the funnel's shared state).
     */
    private fun methodStep(offerName: String, forWhom: Account? = null): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val offers = runBlocking { GlobalContext.get().get<OfferFetcher>().fetchOffers() }
        GlobalContext.get().get<InsuranceStepState>().offerState.value = offers.first { it.name == offerName }
        if (forWhom != null) GlobalContext.get().get<InsuranceStepState>().familyMemberState.value =
            ChosenFamilyMember(forWhom.id.toString(), forWhom.patientId, forWhom.firstname, true)
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.methodFragment)
        nav.navigate(R.id.navigation_new_consultation)
        ShadowLooper.idleMainLooper()
        return activity to nav
    }

    @Test
    fun methodStepShowsTheOffersChannels() {
        val (activity, _) = methodStep("Dermatologie")
        waitFor(activity, "Written consultation")
        val texts = AppStarter.visibleTexts(activity)
        assertFalse("Phone call" in texts)
        assertFalse("Video consultation" in texts)
        // The written channel tells how busy the doctors are (no consultation open: low).
        waitFor(activity, "Doctors are available right now")
    }

    @Test
    fun timeSlotStepListsTheBookableSlots() {
        val (activity, _) = methodStep("Médecine générale")
        waitFor(activity, "Video consultation")
        AppStarter.click(activity, "Phone call")
        // A phone consultation is booked on a slot: the appointment cell opens the time-slot step.
        waitFor(activity, "As soon as possible")
        AppStarter.click(activity, "As soon as possible")
        waitFor(activity, "Choose a time slot")
        val firstDay = BackendStandIn.store.slots.map { it["start"] as OffsetDateTime }
            .filter { it.isAfter(OffsetDateTime.now()) }.minOf { it }.toLocalDate()
        val hours = BackendStandIn.store.slots.map { it["start"] as OffsetDateTime }.filter { it.toLocalDate() == firstDay }
            .map { it.format(DateTimeFormatter.ofPattern("HH:mm")) }.distinct()
        assertTrue(hours.isNotEmpty())
        hours.forEach { waitFor(activity, it) }
        // Choosing the first slot and confirming it brings the method step back with the slot's date.
        AppStarter.click(activity, hours.first())
        AppStarter.click(activity, "Confirm this time slot")
        val first = BackendStandIn.store.slots.map { it["start"] as OffsetDateTime }.filter { it.toLocalDate() == firstDay }.minOf { it }
        waitFor(activity, first.format(DateTimeFormatter.ofPattern("EEEE d MMMM, HH:mm")))
        assertEquals(first, GlobalContext.get().get<InsuranceStepState>().selectedTimeSlot?.startDate)
    }

    /**
     * Video, where the offer has a usual doctor (the one of the patient's last consultation for it): that doctor is
     * offered and chosen first; choosing the other doctors, the time-slot step lists their slots. A slot confirmed,
     * "Book an appointment" keeps the video channel and the slot in the funnel's state (which the checkout prices and
     * creates the consultation with) and opens the consultation's address step.
     */
    @Test
    fun videoOffersTheUsualDoctor() {
        val store = BackendStandIn.store
        val durand = store.practitioners.first { it["lastName"] == "Durand" }
        store.consultations += Consultation(900, UUID.randomUUID(), ana, ana, store.offers.first { it["name"] == "Médecine générale" },
            "Visio", "cough", durand, null, null).apply { status = "CLOSED" }
        val (activity, nav) = methodStep("Médecine générale", forWhom = ana)
        waitFor(activity, "Video consultation")
        AppStarter.click(activity, "Video consultation")
        waitFor(activity, "Your usual doctor: Paul Durand")
        assertTrue(AppStarter.isSelected(activity, "Your usual doctor: Paul Durand"))
        AppStarter.click(activity, "Confirm")
        assertTrue(AppStarter.isSelected(activity, "Confirm"))
        assertFalse(AppStarter.isSelected(activity, "Your usual doctor: Paul Durand"))
        AppStarter.click(activity, "As soon as possible")
        waitFor(activity, "Choose a time slot")
        val first = store.slots.map { it["start"] as OffsetDateTime }.filter { it.isAfter(OffsetDateTime.now()) }.minOf { it }
        waitFor(activity, first.format(DateTimeFormatter.ofPattern("HH:mm")))
        AppStarter.click(activity, first.format(DateTimeFormatter.ofPattern("HH:mm")))
        AppStarter.click(activity, "Confirm this time slot")
        waitFor(activity, first.format(DateTimeFormatter.ofPattern("EEEE d MMMM, HH:mm")))
        AppStarter.click(activity, "Book an appointment")
        AppStarter.waitUntil(activity) { nav.currentDestination?.id == R.id.consultationAddressFragment }
        val funnel = GlobalContext.get().get<InsuranceStepState>()
        assertEquals(ConsultationChannel.VISIO, funnel.channelState.value)
        assertEquals(first, funnel.selectedTimeSlot?.startDate)
    }

    /** With no slot free, the time-slot step says so. */
    @Test
    fun noSlotFree() {
        BackendStandIn.store.slots.clear()
        val (activity, _) = methodStep("Médecine générale")
        waitFor(activity, "Video consultation")
        AppStarter.click(activity, "Video consultation")
        AppStarter.click(activity, "As soon as possible")
        waitFor(activity, "No time slot is available")
    }
}
