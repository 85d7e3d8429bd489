package app.settings.profile

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.settings.profile.ProfileFragment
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

/** Editing the social-security number from the settings tab: profile, its SSN entry, the number saved on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SsnEditJobTest {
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

    private fun openSsnEdit(): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        waitUntil(activity) { texts -> texts.any { "Ana" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Ana" in it })
        waitUntil(activity) { texts -> "Ana Roux" in texts && "Patient change menu ssn" in texts }
        AppStarter.click(activity, "Patient change menu ssn")
        waitUntil(activity) { texts -> "Bottom sheet ssn title" in texts && "Bottom sheet ssn field label" in texts }
        return activity
    }

    /** A valid NIR typed and saved is the patient's number on the back end, and the profile shows again, told of the save. */
    @Test
    fun typedNumberIsSaved() {
        val activity = openSsnEdit()
        AppStarter.type(activity, "Bottom sheet ssn field label", "185057800608491")
        AppStarter.click(activity, "Bottom sheet ssn save button")
        repeat(50) { if (ana.ssn == null) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals("185057800608491", ana.ssn)
        assertEquals("HAS_SSN", ana.ssnStatus)
        waitUntil(activity) { texts -> "Patient change menu ssn" in texts && "Bottom sheet ssn title" !in texts }
        val profile = (activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<ProfileFragment>().single()
        assertTrue(profile.viewModel.uiState.state.ssnEditSaved.value)
    }

    /**
     * The NIR checks: a number of the wrong length is refused before anything is sent, and the field shows its
     * message; one whose key is wrong is refused by the back end, and the screen stays open. Nothing is saved.
     */
    @Test
    fun invalidNumbersAreRefused() {
        val activity = openSsnEdit()
        AppStarter.type(activity, "Bottom sheet ssn field label", "18505780060")
        AppStarter.click(activity, "Bottom sheet ssn save button")
        waitUntil(activity) { texts -> "Verify button" in texts }
        assertNull(ana.ssn)

        AppStarter.type(activity, "Bottom sheet ssn field label", "185057800608400")
        AppStarter.click(activity, "Bottom sheet ssn save button")
        repeat(20) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        assertTrue("Bottom sheet ssn title" in AppStarter.visibleTexts(activity))
        assertNull(ana.ssn)
        assertEquals("UNKNOWN", ana.ssnStatus)
    }
}
