/*
 * Drives the contact screen from the settings tab under Robolectric, with a back end started and a
 * new Ana signed in before each test. Each test goes through contact(), then either edits fields
 * and checks Ana's Account after Save, or feeds a device position. The location test needs this
 * order: permission and GPS enabled, DeviceGeocoder.found set, the tap, then the simulated
 * position, which the shadowed geocoder turns into the address it holds.
 */
package fr.galrelor.presentation.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/**
 * Contact details with the mobile's country picked in the country picker, and the postal address by the device's
 * location; in a JVM apart from ContactJobsTest, whose later tests found no contact after them.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactDevicesJobTest {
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

    private fun contact(): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        // Switches to settings by setting the bottom navigation's selected item; the idle runs the
        // fragment change before the wait.
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.waitUntil(activity, draw = true) { "Contact details" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Contact details")
        // Returns only once Ana's e-mail shows, which marks that the contact has been loaded from
        // the back end.
        AppStarter.waitUntil(activity, draw = true) { "ana@example.org" in AppStarter.visibleTexts(activity) }
        return activity
    }

    /** The contact is loaded; a new e-mail, a mobile of the country picked and a landline are saved to the back end. */
    @Test
    fun contactDetailsAreSaved() {
        // An address is set first, so a missing address does not hold Save back.
        ana.address = mapOf("address1" to "1 rue Haute", "city" to "Paris", "zipCode" to "75001", "codeCountry" to "FR")
        val activity = contact()
        AppStarter.click(activity, "+33 France")
        AppStarter.waitUntil(activity, draw = true) { "Afghanistan" in AppStarter.visibleTexts(activity) }
        AppStarter.type(activity, "Country", "belg")
        // Afghanistan leaving the list shows that the typed filter was applied, not just that
        // Belgium is somewhere in the full list.
        AppStarter.waitUntil(activity, draw = true) { "Belgium" in AppStarter.visibleTexts(activity) && "Afghanistan" !in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Belgium")
        AppStarter.waitUntil(activity, draw = true) { "+32 Belgium" in AppStarter.visibleTexts(activity) }
        AppStarter.type(activity, "Mobile phone", "470123456")
        AppStarter.type(activity, "E-mail address", "ana.roux@example.org")
        AppStarter.type(activity, "Landline phone", "140000000")
        AppStarter.click(activity, "Save")
        AppStarter.waitUntil(activity, draw = true) { "Saved" in AppStarter.visibleTexts(activity) }
        assertEquals("ana.roux@example.org", ana.email)
        // Stored as 00, country code, national digits: 00 + 32 + 470123456 gives 0032470123456;
        // the landline keeps France's 33, as only the mobile's country changed.
        assertEquals("0032470123456", ana.mobile)
        assertEquals("0033140000000", ana.phone)
    }

    /** The postal address by location: the device's position (set here, as a device reports it) and its address come back to the contact. */
    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun addressFromLocationComesBack() {
        val activity = contact()
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        AppStarter.click(activity, "Choose an address")
        AppStarter.waitUntil(activity, draw = true) { nav.currentDestination?.id == R.id.contactAddressMethodChoiceFragment }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Permission, location and the GPS provider are set up before the tap, so the request made
        // on tap finds them in place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val device = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        device.setLocationEnabled(true)
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The geocoder shadow reads this when the position arrives, so it must be set before
        // simulateLocation.
        DeviceGeocoder.found = Address(Locale.FRANCE).apply {
            featureName = "8"; thoroughfare = "Quai Saint-Antoine"; locality = "Lyon"; postalCode = "69002"; countryCode = "FR"
        }
        AppStarter.waitUntil(activity, draw = true) { activity.findViewById<View>(R.id.bottom_divider)?.isShown == true }
        // The wait above makes sure the divider is shown before it is tapped.
        AppStarter.tap(activity.findViewById<View>(R.id.bottom_divider)!!)
        ShadowLooper.idleMainLooper()
        device.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.7628; longitude = 4.8286 })
        // The line joins featureName and thoroughfare, then postalCode and locality: 8 Quai
        // Saint-Antoine, 69002 Lyon.
        AppStarter.waitUntil(activity, draw = true) { nav.currentDestination?.id == R.id.contactFragment && "8 Quai Saint-Antoine, 69002 Lyon" in AppStarter.visibleTexts(activity) }
    }

    /** The device's geocoder: the address that the test sets, at the position asked. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) {
            // Ignores max and answers with at most one address: found gets the asked coordinates
            // written into it, and a null found gives an empty list.
            listener.onGeocode(listOfNotNull(found?.apply { this.latitude = latitude; this.longitude = longitude }))
        }

        companion object {
            /**
             * Shared by every use of the shadow in this JVM and never reset here, so it keeps the
             * last address set.
             */
            var found: Address? = null
        }
    }
}
