package app.settings

import android.app.Activity
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Editing the identity from the settings tab: profile, its identity entry, gender, names and birth date saved on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentityEditJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    private fun waitUntil(activity: Activity, done: (List<String>) -> Boolean) =
        AppStarter.waitUntil(activity) { done(AppStarter.visibleTexts(activity)) }

    private fun openIdentityEdit(): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        waitUntil(activity) { texts -> texts.any { "Ana" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Ana" in it })
        waitUntil(activity) { texts -> "Ana Roux" in texts && "Patient change menu identity" in texts }
        AppStarter.click(activity, "Patient change menu identity")
        waitUntil(activity) { texts -> "Identity title" in texts && "Ana" in texts && "Roux" in texts }
        return activity
    }

    /** A gender picked in the sheet, a new first name and a birth date, saved: they are the patient's on the back end. */
    @Test
    fun genderNamesAndBirthDateAreSaved() {
        val activity = openIdentityEdit()
        AppStarter.click(activity, "Identity gender label")
        AppStarter.click(activity, "Identity gender first option")
        AppStarter.click(activity, "Identity confirm")
        AppStarter.type(activity, "Identity first name", "Anna")
        // Day and month alike, so the digits read the same in either locale's order.
        AppStarter.type(activity, "Identity birth date", "05051990")
        AppStarter.click(activity, "Identity submit")
        repeat(50) { if (ana.firstname != "Anna") { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals("Anna", ana.firstname)
        assertEquals("Roux", ana.lastname)
        assertEquals("Female", ana.gender)
        assertEquals(LocalDate.of(1990, 5, 5), ana.birthdate?.toLocalDate())
    }

    /** An empty required field and a birth date in the future are refused on the screen, with their messages; nothing is sent. */
    @Test
    fun emptyNameAndFutureBirthDateAreRefused() {
        val activity = openIdentityEdit()
        AppStarter.type(activity, "Identity first name", "")
        AppStarter.type(activity, "Identity birth date", "05052990")
        AppStarter.click(activity, "Identity submit")
        waitUntil(activity) { texts -> "Identity first name required error" in texts && "Enter a valid date" in texts }
        assertEquals("Ana", ana.firstname)
        assertNull(ana.birthdate)

        AppStarter.type(activity, "Identity first name", "Anna")
        AppStarter.click(activity, "Identity submit")
        repeat(20) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        assertTrue("Enter a valid date" in AppStarter.visibleTexts(activity))
        assertEquals("Ana", ana.firstname)
    }
}
