package fr.galrelor.presentation.ixdano.checkout

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import com.stripe.android.model.PaymentMethod
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.CreateIntentCallback
import re.PaymentLauncherCallback
import java.lang.reflect.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.SubscriptionApi
import app.consultation.insurance.InsuranceStepState
import app.ixdano.offer.OfferFetcher
import backend.Account
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import formatting.PriceFormatter
import fr.galrelor.R
import fr.galrelor.openapi.identity.model.AddSubscriptionDto
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.ixdano.familymember.ChosenFamilyMember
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
import java.util.UUID

/**
 * Review and pay. From the disclaimer step, the checkout loads the financing options of the
 * consultation, asks the consents, and creates the draft and the consultation on the back end.
 */
abstract class CheckoutFromTheDisclaimer {
    protected lateinit var server: HttpServer
    protected lateinit var ana: Account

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

    protected fun waitUntil(what: () -> Boolean) {
        AppStarter.await(done = what)
    }

    /**
     * The funnel kept as the steps before keep it (the patient, the back end's offer, the description), entered at the
     * disclaimer; with [covered], the patient has a partner's cover, its terms accepted, for the offers it names
     * ([coveredOffers]: all when null).
     */
    protected fun checkoutFromTheDisclaimer(coveredOffers: List<Int>?, covered: Boolean = true): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        if (covered) {
            runBlocking {
                GlobalContext.get().get<SubscriptionApi>().addSubscription(ana.id, AddSubscriptionDto(UUID.nameUUIDFromBytes("LUMEN".toByteArray()), "LU-3002"))
            }
            val cover = BackendStandIn.store.accounts.first { it.id == ana.id }.subscriptions.first()
            cover["productTermsAccepted"] = true
            cover["coveredOffers"] = coveredOffers
        }
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val funnel = GlobalContext.get().get<InsuranceStepState>()
        funnel.offerState.value = runBlocking { GlobalContext.get().get<OfferFetcher>().fetchOffers() }.first { it.name == "Dermatologie" }
        funnel.familyMemberState.value = ChosenFamilyMember(ana.id.toString(), ana.patientId, ana.firstname, true)
        funnel.amcNumberState.value = "Eczema"
        funnel.userNumberState.value = "Red patches on both arms"
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.disclaimerFragment)
        nav.navigate(R.id.navigation_new_consultation)
        waitFor(activity, "I have read and understood")
        AppStarter.click(activity, "I have read and understood")
        waitUntil { nav.currentDestination?.id == R.id.checkoutFragment }
        assertEquals(R.id.checkoutFragment, nav.currentDestination?.id)
        return activity to nav
    }

    protected fun giveConsents(activity: Activity, button: String) {
        waitFor(activity, button)
        // The button shows its loading state, disabled, until the checkout has loaded. It loads twice on its first display
        // (its view model's start and its screen's effect), and a load's end puts the consents away: both are let end.
        waitUntil { AppStarter.isEnabled(activity, button) }
        repeat(10) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        AppStarter.click(activity, button)
        waitFor(activity, "I accept the teleconsultation information notice")
        AppStarter.click(activity, "I accept the teleconsultation information notice")
        AppStarter.click(activity, "I accept the health insurance conditions")
        AppStarter.click(activity, "Next")
    }

    protected fun created() = BackendStandIn.store.consultations.filter { it.patient.id == ana.id }

    /** Covered in full by her partner: no payment is asked, the draft and the consultation are created and its success screen opens. */
    fun aZeroTotalCreatesTheConsultationWithoutPayment() {
        val (activity, nav) = checkoutFromTheDisclaimer(coveredOffers = null)
        giveConsents(activity, "Confirm the consultation")
        waitUntil { nav.currentDestination?.id == R.id.checkoutSuccessFragment }
        assertEquals(R.id.checkoutSuccessFragment, nav.currentDestination?.id)
        val consultation = created().single()
        assertEquals("Eczema", consultation.subject)
        assertEquals("Dermatologie", consultation.offer["name"])
    }

    /**
     * With no cover she pays by card ("Paid by you"): Pay opens the consents, then the price is asked for and, with no
     * payment made, no consultation is created.
     */
    fun anUnpaidConsultationIsNotCreated() {
        val (activity, nav) = checkoutFromTheDisclaimer(coveredOffers = null, covered = false)
        waitFor(activity, "Paid by you")
        giveConsents(activity, "Pay " + PriceFormatter.format(35.0))
        waitFor(activity, "You will pay " + PriceFormatter.format(35.0))
        assertEquals(R.id.checkoutFragment, nav.currentDestination?.id)
        assertTrue(created().isEmpty())
    }

    /**
     * Her cover does not pay for this offer, the price paid: the payment method chosen in Stripe's sheet and the
     * payment's result handed to the checkout's own callbacks by the test (Stripe's service can't be had), the
     * consultation is created with it and its success screen opens.
     */
    fun aPaidConsultationIsCreated() {
        val (activity, nav) = checkoutFromTheDisclaimer(coveredOffers = listOf(1))
        giveConsents(activity, "Pay " + PriceFormatter.format(35.0))
        waitFor(activity, "You will pay " + PriceFormatter.format(35.0))
        runBlocking { intentCallback().onCreateIntent(PaymentMethod.Builder().setId("pm_card_visa").setType(PaymentMethod.Type.Card).build(), false) }
        repeat(20) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        assertTrue(created().isEmpty())
        launcherCallback(activity).onPaymentResult(PaymentResult.Completed)
        waitUntil { nav.currentDestination?.id == R.id.checkoutSuccessFragment }
        assertEquals(R.id.checkoutSuccessFragment, nav.currentDestination?.id)
        assertEquals("Eczema", created().single().subject)
    }

    /** The checkout's payment-method callback, as its flow controller handed it to Stripe's sheet (Stripe keeps it internal). */
    protected fun intentCallback(): CreateIntentCallback {
        val companion = Class.forName("com.stripe.android.paymentsheet.IntentConfirmationInterceptor\$Companion")
        val instance = companion.getDeclaredField("\$\$INSTANCE").apply { isAccessible = true }.get(null)
        return companion.getMethod("getCreateIntentCallback").invoke(instance) as CreateIntentCallback
    }

    /** The checkout's payment-result callback, as its launcher registered it with the activity. */
    protected fun launcherCallback(activity: Activity): PaymentLauncherCallback {
        val registry = (activity as ComponentActivity).activityResultRegistry
        val callbacks = ActivityResultRegistry::class.java.getDeclaredField("keyToCallback").apply { isAccessible = true }.get(registry) as Map<*, *>
        return callbacks.values.firstNotNullOf { held(it, 8) }
    }

    protected fun held(o: Any?, depth: Int): PaymentLauncherCallback? {
        if (o is PaymentLauncherCallback) return o
        if (o == null || depth == 0 || o is java.lang.reflect.Proxy || o.javaClass.name.startsWith("java")) return null
        var c: Class<*>? = o.javaClass
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.type.isPrimitive || !f.trySetAccessible()) continue
                held(f.get(o), depth - 1)?.let { return it }
            }
            c = c.superclass
        }
        return null
    }
}

// Each case is a class of its own, so that it runs in a JVM of its own (surefire forks one per class): run one after
// another in one JVM, the second checkout's button did not open the consents (cause not found; Stripe keeps the
// payment-method callback in a static).

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutJobTest : CheckoutFromTheDisclaimer() {
    @Test
    fun zeroTotal() = aZeroTotalCreatesTheConsultationWithoutPayment()
}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutUnpaidJobTest : CheckoutFromTheDisclaimer() {
    @Test
    fun unpaid() = anUnpaidConsultationIsNotCreated()
}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutPaidJobTest : CheckoutFromTheDisclaimer() {
    @Test
    fun paid() = aPaidConsultationIsCreated()
}
