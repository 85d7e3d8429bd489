package fr.galrelor.presentation.addressInput

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.consultation.insurance.InsuranceViewModel
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import com.google.android.material.button.MaterialButton
import com.hbb20.CountryCodePicker
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.legacy.design.ProgressIndicatorButton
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

/**
 * From the dashboard's button to the prerequisites landing, then the address step; its field opens
 * the choice of method, the manual form fills the address, and the step saves it to the back end's stand-in
 * (PUT Users/{userId}/Address) before the funnel goes on to the done step.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressJobTest {
    private lateinit var server: HttpServer
    private val ana by lazy { BackendStandIn.store.accounts.first() }

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val ana = SignedIn.newAna()
        ana.identityStatus = "Validated"
        ana.patientFile["height"] = 170
        ana.patientFile["weight"] = 60
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    private fun waitUntil(what: () -> Boolean) {
        AppStarter.await(done = what)
    }

    /** The view once the screen that holds it is shown. */
    private fun <T : View> Activity.view(id: Int): T {
        waitUntil { findViewById<T>(id)?.isShown == true }
        return findViewById<T>(id)!!
    }

    private fun waitAt(nav: NavController, destination: Int) {
        waitUntil { nav.currentDestination?.id == destination }
        assertEquals(nav.context.resources.getResourceEntryName(destination), nav.currentDestination?.id?.let(nav.context.resources::getResourceEntryName))
    }

    /**
     * From the dashboard's button: the patient, her problem, then an offer. With no address yet, the who-for step's
     * service-area check finds none: the offer step is not held behind its loading overlay, the patient is not counted
     * outside the service area, and the offer opens the prerequisites landing.
     */
    private fun landing(): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        AppStarter.descriptionStep(activity)
        // The check has ended before the offer step, which shows a spinning overlay while it runs.
        val funnel = ViewModelProvider(nav.getBackStackEntry(R.id.navigation_new_consultation))[InsuranceViewModel::class.java]
        waitUntil { !funnel.loading.value }
        assertFalse("the offer step's loading overlay stays up", funnel.loading.value)
        assertTrue(funnel.state.isEnabled)
        AppStarter.type(activity, "Reason for consultation", "Sore throat")
        AppStarter.type(activity, "Description", "Since Monday.")
        AppStarter.click(activity, "Continue")
        waitAt(nav, R.id.offerListFragment)
        waitUntil { "Médecine générale" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Médecine générale")
        waitAt(nav, R.id.prerequisitesLandingFragment)
        return activity to nav
    }

    @Test
    fun manualAddressIsSavedAndTheFunnelGoesOn() {
        val (activity, nav) = landing()
        val next = activity.view<MaterialButton>(R.id.prerequisites_landing_button)
        waitUntil { next.isEnabled }
        AppStarter.tap(next)
        waitAt(nav, R.id.addressConsultationJoinFragment)

        AppStarter.tap(activity.view<EditText>(R.id.address_input_text))
        waitAt(nav, R.id.addressMethodChoiceFragment)
        AppStarter.tap(activity.view<MaterialButton>(R.id.action_button))
        waitAt(nav, R.id.addressManualFragment)

        activity.view<EditText>(R.id.phone_field).setText("12 rue de la Paix")
        activity.view<EditText>(R.id.last_name_field).setText("Bât. B")
        activity.view<EditText>(R.id.email_field).setText("75002")
        activity.view<EditText>(R.id.first_name_field).setText("Paris")
        activity.view<CountryCodePicker>(R.id.country_code_picker).setCountryForNameCode("FR")
        val save = activity.view<MaterialButton>(R.id.save_button)
        waitUntil { save.isEnabled }
        AppStarter.tap(save)

        // back through the method choice to the address step, which shows the address typed
        waitAt(nav, R.id.addressConsultationJoinFragment)
        val field = activity.view<EditText>(R.id.address_input_text)
        waitUntil { field.text.toString() == "12 rue de la Paix, 75002 Paris" }
        assertEquals("12 rue de la Paix, 75002 Paris", field.text.toString())

        val submit = activity.view<ProgressIndicatorButton>(R.id.prerequisites_address_next).getChildAt(0)
        waitUntil { submit.isEnabled }
        AppStarter.tap(submit)
        waitAt(nav, R.id.addressCompletedConsultationJoinFragment)
        assertEquals(
            mapOf("address1" to "12 rue de la Paix", "address2" to "Bât. B", "city" to "Paris", "zipCode" to "75002", "codeCountry" to "FR"),
            ana.address!!.filterKeys { it in setOf("address1", "address2", "city", "zipCode", "codeCountry") },
        )
    }
}
