package fr.galrelor.presentation.ixdano.terms

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.SubscriptionApi
import app.auth.AuthToken
import app.conditions.TermsModules
import app.identity.LocalizedCallHelper
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.openapi.identity.model.AddSubscriptionDto
import fr.galrelor.presentation.AppStarter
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

/** The particular conditions of the patient's cover, shown in the funnel before the checkout; refusing does not pass, accepting is sent to the back end. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ParticularConditionsJobTest {
    private lateinit var server: HttpServer
    private lateinit var userId: String

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val ana = SignedIn.newAna()
        userId = ana.id.toString()
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /**
     * Drains once, then up to 50 times sleeps 100 ms and idles the main looper for 500 ms of its
     * clock, so that delayed tasks posted by the screens run too. It returns without failing when
     * the destination never comes, so callers assert the destination themselves.
     */
    private fun waitFor(nav: NavController, id: Int) =
        ShadowLooper.idleMainLooper().also { repeat(50) { if (nav.currentDestination?.id != id) { Thread.sleep(100); ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS) } } }

    @Test
    fun refusingStaysAcceptingIsSentAndMovesOn() {
        val activity = AppStarter.front(AppStarter.launch())
        // A cover from the back end's partner (Groupe Lumen, whose members include Roux), and its terms, read as the program reads them.
        val (subscription, terms) = runBlocking {
            val sub = GlobalContext.get().get<SubscriptionApi>()
                .addSubscription(UUID.fromString(userId), AddSubscriptionDto(UUID.nameUUIDFromBytes("LUMEN".toByteArray()), "LU-3002")).body()!!
            // Reads the cover's product terms by their terms id and the subscription id, using the
            // mapper the program uses. This gives the test the title and subscription id the
            // screen needs.
            sub to GlobalContext.get().get<LocalizedCallHelper>()
                .fetchLocalized(sub.productTerms!!.idProductTerm, sub.subscriptionId, TermsModules.ProductTermsMapper())
        }
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val funnel = nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph
        // Entered at the checkout, which opens the conditions.
        funnel.setStartDestination(R.id.checkoutFragment)
        nav.navigate(R.id.navigation_new_consultation)
        waitFor(nav, R.id.checkoutFragment)
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment
        var accepted: String? = null
        // The Fragment extension registers the listener on the checkout's parent fragment manager,
        // which is the nav host's child manager, before the conditions open. A result set there
        // under that key writes its isAccepted string into accepted.
        host.childFragmentManager.primaryNavigationFragment!!.setFragmentResultListener("particularCondition") { _, b -> accepted = b.getString("isAccepted") }

        // Opens the screen directly with the subscription id as a string and the terms' title,
        // which must not be null.
        nav.navigate(R.id.particularConditionsFragment, IxdaNoParticularConditionsFragment.newArgs(terms.subscriptionId.toString(), terms.title!!))
        waitFor(nav, R.id.particularConditionsFragment)
        // If the coverage wording is missing, in English or in French, the failure message prints
        // the visible texts.
        assertTrue(AppStarter.visibleTexts(activity).toString(), AppStarter.visibleTexts(activity).any { "teleconsultations are covered" in it || "téléconsultations" in it })

        val account = BackendStandIn.store.accounts.first { it.id.toString() == userId }
        fun stored() = account.subscriptions.first()["productTermsAccepted"]
        AppStarter.tap(activity.findViewById<View>(R.id.secondary_button)!!)
        waitFor(nav, R.id.termsNotAcceptedDialog)
        assertEquals(R.id.termsNotAcceptedDialog, nav.currentDestination?.id)
        assertEquals(false, stored())
        // Closing the dialog returns to the conditions for the accepting half of the test.
        nav.popBackStack()
        waitFor(nav, R.id.particularConditionsFragment)

        AppStarter.tap(activity.findViewById<android.view.ViewGroup>(R.id.action_button)!!.getChildAt(0)) // the button inside the progress button
        waitFor(nav, R.id.checkoutFragment)
        assertEquals(R.id.checkoutFragment, nav.currentDestination?.id)
        // The flag travels as the string "true", not as a Boolean.
        assertEquals("true", accepted)
        assertEquals(true, stored())
        // Checks that the terms read earlier belong to the subscription created at the start.
        assertEquals(subscription.subscriptionId, terms.subscriptionId)
    }
}
