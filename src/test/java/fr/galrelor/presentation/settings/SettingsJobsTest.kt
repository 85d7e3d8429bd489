/*
 * Drives the settings tab of the launched app against a local back end that each test starts and
 * stops, and checks what the back end stored on its Account. signIn starts the server, makes ana
 * and opens her session before any test runs. openSettingsRow switches to the settings tab and
 * opens a row by its text. Each test then edits that screen, taps its save button through save and
 * polls until ana's fields hold the new values.
 */
package fr.galrelor.presentation.settings

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The settings tab's password and notification rows, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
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

    private fun openSettingsRow(row: String): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        // Runs the main-thread work the tab switch posted, so the row's text is on screen before
        // it is clicked.
        ShadowLooper.idleMainLooper()
        AppStarter.click(activity, row)
        return activity
    }

    private fun Activity.save(button: Int) {
        // The tap goes to the button's first child, not to the ProgressIndicatorButton itself.
        // Idling afterwards runs the work the click posted.
        AppStarter.tap(findViewById<ProgressIndicatorButton>(button)!!.getChildAt(0))
        ShadowLooper.idleMainLooper()
    }

    /** The preferences load (both channels by default), SMS off and the newsletter on are stored. */
    @Test
    fun notificationPreferencesAreStored() {
        val activity = openSettingsRow("Notifications")
        val sms = activity.findViewById<SwitchMaterial>(R.id.notifications_sms_switch)!!
        // The preferences arrive from the back end after the screen opens, with both channels on.
        // Tapping before the switch is enabled and checked could act on a switch the load has not
        // yet set.
        AppStarter.waitUntil(activity) { sms.isEnabled && sms.isChecked }
        AppStarter.tap(sms)
        // One tap is expected to turn the newsletter on, so this test assumes ana starts with it
        // off.
        AppStarter.tap(activity.findViewById<CheckBox>(R.id.notifications_newsletter_checkbox)!!)
        activity.save(R.id.notifications_save_button)
        // Reads ana's fields directly, so it passes only once the back end has updated this very
        // Account; it polls because the save is an HTTP round trip.
        AppStarter.waitUntil(activity) { ana.notification == "EMAIL" && ana.newsletter }
    }

    /** The current password and a new one typed twice change the stored password. */
    @Test
    fun passwordIsChanged() {
        val activity = openSettingsRow("Password")
        // This must be ana's current password: the back end's ChangePassword route refuses with
        // 422 InvalidPassword when it differs.
        activity.findViewById<EditText>(R.id.password_old_input)!!.setText("Secret-123a")
        // The new password must pass strongPassword and differ from the old one. "Better-456b" has
        // 11 characters (within 8..30), 'e', 'B' and '-' (in '!'..'/').
        activity.findViewById<EditText>(R.id.password_creation_password_input)!!.setText("Better-456b")
        activity.findViewById<EditText>(R.id.password_creation_confirm_password_input)!!.setText("Better-456b")
        // Lets any work the text changes posted run before the submit tap.
        ShadowLooper.idleMainLooper()
        activity.save(R.id.password_submit_button)
        AppStarter.waitUntil(activity) { ana.password == "Better-456b" }
        AppStarter.waitUntil(activity) { "Your password has been changed" in AppStarter.visibleTexts(activity) }
    }
}
