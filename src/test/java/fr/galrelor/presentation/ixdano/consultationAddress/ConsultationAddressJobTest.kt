package fr.galrelor.presentation.ixdano.consultationAddress

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.consultation.insurance.InsuranceStepState
import api.SubscriptionApi
import backend.Account
import backend.BackendStandIn
import com.google.android.material.button.MaterialButton
import com.hbb20.CountryCodePicker
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.openapi.identity.model.AddSubscriptionDto
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
import fr.galrelor.presentation.SignedIn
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

/** The consultation's address, its place type from the back end, and the service-area check. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsultationAddressJobTest {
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

    private fun waitUntil(what: () -> Boolean) {
        AppStarter.await(done = what)
    }

    /**
     * Polls until the view is laid out and shown, so the non-null assertion only runs once the
     * screen holding it is up; a view that is never shown ends in the wait's own failure instead.
     */
    private fun <T : View> Activity.view(id: Int): T {
        waitUntil { findViewById<T>(id)?.isShown == true }
        return findViewById<T>(id)!!
    }

    /**
     * Compares resource entry names rather than raw ids, so a failed step reports a name such as
     * "disclaimerFragment" instead of an integer.
     */
    private fun waitAt(nav: NavController, destination: Int) {
        waitUntil { nav.currentDestination?.id == destination }
        assertEquals(nav.context.resources.getResourceEntryName(destination), nav.currentDestination?.id?.let(nav.context.resources::getResourceEntryName))
    }

    /**
     * From the dashboard's button, each step as the patient goes through it (prerequisites met, no social-security
     * number, a partner's cover paying in full), to the consultation created on the back end with its address.
     */
    @Test
    fun placeTypeAndAddressGoIntoTheConsultation() {
        ana.identityStatus = "Validated"
        ana.patientFile["height"] = 168; ana.patientFile["weight"] = 60
        ana.ssnStatus = "DECLARED_NOT_HAVING_ONE"
        ana.address = mapOf("address1" to "3 rue des Lilas", "city" to "Lyon", "zipCode" to "69003", "codeCountry" to "FR")
        val activity = AppStarter.front(AppStarter.launch())
        // nameUUIDFromBytes gives the same name-based UUID on every run, so each run adds the
        // cover under the same id.
        runBlocking { GlobalContext.get().get<SubscriptionApi>().addSubscription(ana.id, AddSubscriptionDto(UUID.nameUUIDFromBytes("LUMEN".toByteArray()), "LU-3002")) }
        ana.subscriptions.first()["productTermsAccepted"] = true
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        AppStarter.descriptionStep(activity)
        AppStarter.type(activity, "Reason for consultation", "Eczema")
        AppStarter.type(activity, "Description", "Red patches on both arms")
        AppStarter.click(activity, "Continue")
        waitFor(activity, "Dermatologie")
        AppStarter.click(activity, "Dermatologie")
        waitFor(activity, "Written consultation")
        AppStarter.click(activity, "Written consultation")
        AppStarter.click(activity, "Book an appointment")
        waitFor(activity, "Where will you be during the consultation?")

        // the place types come from the back end; the one tapped is confirmed in the sheet
        AppStarter.click(activity, "Type of place")
        waitFor(activity, "Work")
        AppStarter.click(activity, "Work")
        AppStarter.click(activity, "Confirm")
        // "Work" is waited for again after Confirm: the sheet has closed and the chosen type now
        // shows in the field.
        waitFor(activity, "Work")

        // the address field opens the address input; the manual form answers the step
        AppStarter.click(activity, "Address of the consultation")
        waitAt(nav, R.id.addressMethodChoiceFragment)
        AppStarter.tap(activity.view<MaterialButton>(R.id.action_button))
        waitAt(nav, R.id.addressManualFragment)
        // Each id takes the text given here: phone_field the street, last_name_field the second
        // line, email_field the zip code and first_name_field the city. The final assertion reads
        // these back as addressLine1, addressLine2, zipCode and city.
        activity.view<EditText>(R.id.phone_field).setText("14 allée des Pins")
        activity.view<EditText>(R.id.last_name_field).setText("Bâtiment 2")
        activity.view<EditText>(R.id.email_field).setText("13008")
        activity.view<EditText>(R.id.first_name_field).setText("Marseille")
        activity.view<CountryCodePicker>(R.id.country_code_picker).setCountryForNameCode("FR")
        val save = activity.view<MaterialButton>(R.id.save_button)
        // Save can still be disabled right after the fields are set, and a disabled button ignores
        // the tap, so the test waits for it.
        waitUntil { save.isEnabled }
        AppStarter.tap(save)
        waitAt(nav, R.id.consultationAddressFragment)
        // The field shows the street, the zip code and the city; the second line is not part of
        // this text.
        waitFor(activity, "14 allée des Pins, 13008 Marseille")

        AppStarter.click(activity, "Continue")
        waitAt(nav, R.id.disclaimerFragment)
        waitFor(activity, "I have read and understood")
        AppStarter.click(activity, "I have read and understood")
        waitAt(nav, R.id.checkoutFragment)
        waitFor(activity, "Confirm the consultation")
        // With the cover paying, the button reads Confirm rather than Pay, and it is tapped only
        // once it is enabled, after the checkout has loaded.
        waitUntil { AppStarter.isEnabled(activity, "Confirm the consultation") }
        AppStarter.click(activity, "Confirm the consultation")
        waitFor(activity, "I accept the teleconsultation information notice")
        AppStarter.click(activity, "I accept the teleconsultation information notice")
        AppStarter.click(activity, "I accept the health insurance conditions")
        AppStarter.click(activity, "Next")
        waitAt(nav, R.id.checkoutSuccessFragment)
        val address = BackendStandIn.store.consultations.single { it.patient.id == ana.id }.address!!
        // The place type tapped as "Work" is stored as "WORK" in locationType.
        assertEquals(listOf("14 allée des Pins", "Bâtiment 2", "13008", "Marseille", "WORK"),
            listOf(address["addressLine1"], address["addressLine2"], address["zipCode"], address["city"], address["locationType"]))
    }

    /**
     * The funnel's first step checks the patient's address with the back end; the funnel's state starts with the
     * opposite answer, so only the check can set it. The app keeps the address it read: each case starts it once.
     */
    private fun checkServiceArea(address: Map<String, Any?>, inside: Boolean) {
        ana.address = address
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val funnel = GlobalContext.get().get<InsuranceStepState>()
        funnel.isEnabled = !inside
        AppStarter.descriptionStep(activity)
        waitAt(nav, R.id.newConsultDescriptionFragment)
        // For the Belgian address the seeded value is true, so only the check's answer of false
        // ends the wait; for the Lyon address it is the other way round.
        waitUntil { funnel.isEnabled == inside }
        assertEquals(inside, funnel.isEnabled)
    }

    @Test
    fun anAddressInFranceIsInsideTheServiceArea() =
        checkServiceArea(mapOf("address1" to "3 rue des Lilas", "city" to "Lyon", "zipCode" to "69003", "codeCountry" to "FR"), inside = true)

    /** Abroad, the insurance steps' covered routes are never taken. */
    @Test
    fun anAddressAbroadIsOutsideTheServiceArea() =
        checkServiceArea(mapOf("address1" to "12 rue Neuve", "city" to "Bruxelles", "zipCode" to "1000", "codeCountry" to "BE"), inside = false)
}
