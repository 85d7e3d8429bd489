package fr.galrelor.presentation.settings

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Phone and e-mail entry on the contact screen: app.forms' field handlers, against the back end's stand-in. */
abstract class ContactFields {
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

    protected fun contact(): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.waitFor(activity, "Contact details")
        AppStarter.click(activity, "Contact details")
        AppStarter.waitFor(activity, "ana@example.org")
        return activity
    }
}

// Each case is a class of its own, so that it runs in a JVM of its own (surefire forks one per class): run second in
// one JVM, the contact screen's fields no longer showed what was typed in them (as CheckoutJobTest's cases).

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactPhoneJobTest : ContactFields() {
    /** The mobile field keeps only the typed digits (DigitsOnlyHandler), which are saved. */
    @Test
    fun mobileTypedWithSeparatorsIsSavedAsDigits() {
        ana.address = mapOf("address1" to "1 rue Haute", "city" to "Paris", "zipCode" to "75001", "codeCountry" to "FR")
        val activity = contact()
        AppStarter.type(activity, "Mobile phone", "06 12-34.56 78")
        assertTrue(AppStarter.visibleTexts(activity).toString(), "0612345678" in AppStarter.visibleTexts(activity))
        AppStarter.click(activity, "Save")
        AppStarter.waitUntil(activity, draw = true) { "Saved" in AppStarter.visibleTexts(activity) }
        assertEquals("0033612345678", ana.mobile)
    }

}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactFieldErrorsTest : ContactFields() {
    /** Typing in a refused field clears its error (FlowEmitHandler for the e-mail, DigitsOnlyHandler2 for the landline); the others stay. */
    @Test
    fun typingClearsOnlyThatFieldsError() {
        val activity = contact()
        AppStarter.type(activity, "E-mail address", "")
        AppStarter.type(activity, "Mobile phone", "")
        AppStarter.click(activity, "Save")
        AppStarter.waitFor(activity, "Landline phone: required")
        AppStarter.type(activity, "E-mail address", "ana@example.org")
        AppStarter.type(activity, "Landline phone", "01 40")
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "E-mail address: required" !in texts && "Landline phone: required" !in texts)
        assertTrue(texts.toString(), "Mobile phone: required" in texts && "0140" in texts)
    }
}
