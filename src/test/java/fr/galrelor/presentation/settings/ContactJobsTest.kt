package fr.galrelor.presentation.settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import android.content.Intent
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.hbb20.CountryCodePicker
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Contact details from the settings tab and the postal address chosen there (Places search, by hand); the country picker and the address by location: ContactDevicesJobTest, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactJobsTest {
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

    private fun <T : View> Activity.view(id: Int): T {
        AppStarter.waitUntil(this, draw = true) { findViewById<T>(id)?.isShown == true }
        return findViewById(id)!!
    }

    /** The contact screen, from the settings tab, once the back end's contact is shown. */
    private fun contact(): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.waitUntil(activity, draw = true) { "Contact details" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Contact details")
        AppStarter.waitUntil(activity, draw = true) { "ana@example.org" in AppStarter.visibleTexts(activity) }
        return activity to activity.findNavController(R.id.nav_host_fragment_activity_home)
    }

    /** Types [text] into the Places search that the address choice opens and returns what it lists, picking [pick] if given. */
    private fun searchPlaces(activity: Activity, text: String, pick: Int?): List<String> {
        AppStarter.tap(activity.view<View>(R.id.top_divider))
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Autocomplete.ACTION_AUTOCOMPLETE, request.intent.action)
        val search = Robolectric.buildActivity(AutocompleteActivity::class.java, Intent(request.intent)).setup().get()
        search.findViewById<EditText>(android.R.id.edit)!!.setText(text)
        val list = search.findViewById<ListView>(android.R.id.list)!!
        val shown = (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
        if (pick != null) list.performItemClick(null, pick, 0)
        else search.finish()
        shadowOf(activity).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        ShadowLooper.idleMainLooper()
        return shown
    }

    /** The contact's rules: no e-mail (then one that is not an address), a mobile that is a landline for its country and no address are refused; nothing is sent. */
    @Test
    fun contactValidationRefusesBadFields() {
        val (activity, _) = contact()
        AppStarter.type(activity, "E-mail address", "")
        AppStarter.type(activity, "Mobile phone", "140000000")
        AppStarter.click(activity, "Save")
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "E-mail address: required" in texts)
        assertTrue(texts.toString(), "Mobile phone: invalid" in texts)
        assertTrue(texts.toString(), "Address: required" in texts)
        AppStarter.type(activity, "E-mail address", "ana@")
        AppStarter.click(activity, "Save")
        assertTrue(AppStarter.visibleTexts(activity).toString(), "E-mail address: invalid" in AppStarter.visibleTexts(activity))
        assertEquals("ana@example.org", ana.email)
        assertEquals("+33600000001", ana.mobile)
    }

    /** The address row opens the choice of method; Places search finds the typed address, which the contact saves. */
    @Test
    fun addressFromPlacesSearchIsSaved() {
        val (activity, nav) = contact()
        AppStarter.click(activity, "Choose an address")
        AppStarter.waitUntil(activity, draw = true) { nav.currentDestination?.id == R.id.contactAddressMethodChoiceFragment }
        assertEquals(listOf("12 Rue de la Paix, 75002 Paris"), searchPlaces(activity, "paix paris", pick = 0))
        AppStarter.waitUntil(activity, draw = true) { nav.currentDestination?.id == R.id.contactFragment && "12 Rue de la Paix, 75002 Paris" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Save")
        AppStarter.waitUntil(activity, draw = true) { ana.address?.get("address1") == "12 Rue de la Paix" }
        assertEquals(mapOf("address1" to "12 Rue de la Paix", "address2" to "", "city" to "Paris", "zipCode" to "75002", "codeCountry" to "FR"), ana.address)
    }

    /** A search with no match lists nothing; cancelled, the choice of method stays and no address is set. */
    @Test
    fun placesSearchWithNoMatchListsNothing() {
        val (activity, nav) = contact()
        AppStarter.click(activity, "Choose an address")
        AppStarter.waitUntil(activity, draw = true) { nav.currentDestination?.id == R.id.contactAddressMethodChoiceFragment }
        assertEquals(emptyList<String>(), searchPlaces(activity, "rue inconnue", pick = null))
        assertEquals(R.id.contactAddressMethodChoiceFragment, nav.currentDestination?.id)
        assertNull(ana.address)
    }

    /** The postal address by hand: the manual form's address comes back to the contact screen. */
    @Test
    fun addressTypedByHandComesBack() {
        val (activity, nav) = contact()
        AppStarter.click(activity, "Choose an address")
        AppStarter.tap(activity.view<MaterialButton>(R.id.action_button))
        AppStarter.waitUntil(activity, draw = true) { nav.currentDestination?.id == R.id.contactAddressManualFragment }
        activity.view<EditText>(R.id.phone_field).setText("5 place Bellecour")
        activity.view<EditText>(R.id.email_field).setText("69002")
        activity.view<EditText>(R.id.first_name_field).setText("Lyon")
        activity.view<CountryCodePicker>(R.id.country_code_picker).setCountryForNameCode("FR")
        val save = activity.view<MaterialButton>(R.id.save_button)
        AppStarter.waitUntil(activity, draw = true) { save.isEnabled }
        AppStarter.tap(save)
        AppStarter.waitUntil(activity, draw = true) { nav.currentDestination?.id == R.id.contactFragment && "5 place Bellecour, 69002 Lyon" in AppStarter.visibleTexts(activity) }
    }
}
