package fr.galrelor.presentation.home.dashboard.cgu

import android.view.View
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The CGU gate in front of the dashboard, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CguGateJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna().also { it.cgu = false }
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /**
     * Terms not yet accepted on the back end: they are shown and Accept waits for the box; accepted there
     * (PUT Patients/Cgu/Accept), the dashboard comes. (Terms accepted before: the job tests of the dashboard start there.)
     */
    @Test
    fun termsAreAcceptedOnTheBackEndAndTheDashboardFollows() {
        val activity = AppStarter.front(AppStarter.launch())
        AppStarter.waitUntil(activity) { "Accept" in AppStarter.visibleTexts(activity) }
        assertFalse("Take a consultation" in AppStarter.visibleTexts(activity))
        val accept = activity.findViewById<ViewGroup>(R.id.consent_submit_button)!!.getChildAt(0)
        assertFalse(accept.isEnabled)
        AppStarter.tap(activity.findViewById<View>(R.id.consent_check_box)!!)
        ShadowLooper.idleMainLooper()
        assertTrue(accept.isEnabled)
        AppStarter.tap(accept)
        AppStarter.waitUntil(activity) { ana.cgu }
        AppStarter.waitUntil(activity) { "Take a consultation" in AppStarter.visibleTexts(activity) }
        assertFalse("Accept" in AppStarter.visibleTexts(activity))

    }
}
