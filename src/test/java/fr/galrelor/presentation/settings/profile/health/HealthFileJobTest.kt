package fr.galrelor.presentation.settings.profile.health

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The health file from the settings tab: the patient's row opens the profile, its health tab shows
 * HealthFragment's form filled from the back end's stand-in, and the allergies and weight typed there are saved.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthFileJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        ana.patientFile += mapOf("height" to 165, "weight" to 58.0, "jaldeNiaStatus" to "DECLARED_NOT_HAVING_ONE")
        SignedIn.openSession(ana, notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /** Waits up to 15 s, as AppStarter.waitUntil does (under CI's load the save took longer than 5 s). */
    private fun waitUntil(what: () -> Boolean) {
        assertTrue(AppStarter.await(done = what))
    }

    /** Settings, the patient's row, the profile's "Health file" tab, its form read from the stand-in. */
    private fun openTheHealthFile(): Activity {
        val activity: Activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        waitUntil { AppStarter.visibleTexts(activity).any { "Ana" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Ana" in it })
        waitUntil { "Health file" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Health file")
        waitUntil { activity.findViewById<EditText>(R.id.fifth_input)?.text?.toString() == "165" }
        return activity
    }

    @Test
    fun theHealthFileIsReadChangedAndSaved() {
        val activity = openTheHealthFile()
        val screen = activity.findViewById<View>(R.id.health_fragment_container)!!
        assertEquals("58", screen.findViewById<EditText>(R.id.ninth_input)!!.text.toString())
        val save = screen.findViewById<ProgressIndicatorButton>(R.id.action_button)!!.getChildAt(0)
        waitUntil { save.isEnabled }

        AppStarter.tap(screen.findViewById<BinaryChoice>(R.id.first_choice)!!.binding.yesOption)
        ShadowLooper.idleMainLooper()
        screen.findViewById<EditText>(R.id.second_input)!!.setText("Penicillin")
        screen.findViewById<EditText>(R.id.ninth_input)!!.setText("59")
        waitUntil { save.isEnabled }
        AppStarter.tap(save)

        waitUntil { ana.patientFile["medicatedAllergies"] == "Penicillin" }
        assertEquals(59.0, (ana.patientFile["weight"] as Number).toDouble(), 0.0)
        assertEquals(165, (ana.patientFile["height"] as Number).toInt())
        // The save's banner (a snackbar, still sliding in) is in the screen's views.
        waitUntil { holds(activity.window.decorView, "Saving success") }
    }

    /** After a first save, the family doctor field opens the doctor search; the doctor picked there comes back in the file and is saved. */
    @Test
    fun aFamilyDoctorPickedInTheSearchIsSavedWithTheFile() {
        val activity = openTheHealthFile()
        val saved = activity.findViewById<ProgressIndicatorButton>(R.id.action_button)!!.getChildAt(0)
        waitUntil { saved.isEnabled }
        AppStarter.tap(saved)
        waitUntil { holds(activity.window.decorView, "Saving success") }
        AppStarter.tap(activity.findViewById<BinaryChoice>(R.id.second_choice)!!.binding.yesOption)
        ShadowLooper.idleMainLooper()
        AppStarter.tap(activity.findViewById<View>(R.id.third_input)!!)
        waitUntil { activity.findViewById<View>(R.id.search_view) != null }
        activity.findViewById<SearchView>(R.id.search_view)!!.setQuery("Durand", false)
        val results = activity.findViewById<RecyclerView>(R.id.results_list)!!
        waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        // The list's rows are laid out on the next frames: let the clock move.
        waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); results.childCount > 0 }
        AppStarter.tap(results.getChildAt(0))

        waitUntil { activity.findViewById<EditText>(R.id.third_input)?.text?.toString() == "Dr Paul Durand - Lyon" }
        val save = activity.findViewById<ProgressIndicatorButton>(R.id.action_button)!!.getChildAt(0)
        waitUntil { save.isEnabled }
        AppStarter.tap(save)
        waitUntil { ana.patientFile["rpps"] == "10007654321" }
        assertEquals("HAS_FAMILY_DOCTOR", ana.patientFile["jaldeNiaStatus"])
    }

    private fun holds(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) || (view is ViewGroup && (0 until view.childCount).any { holds(view.getChildAt(it), text) })
}
