package fr.galrelor.presentation.ixdano.description

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthToken
import app.consultation.insurance.InsuranceStepState
import app.prefs.PrefsStore
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
import fr.galrelor.presentation.SignedIn
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.AttachmentConstants
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** After choosing who the consultation is for, the patient describes the problem and goes on to the offers. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DescriptionJobTest {
    private lateinit var server: HttpServer

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val ana = SignedIn.newAna()
        // The family step checks the patient's address with the back end.
        ana.address = mapOf("address1" to "3 rue des Lilas", "city" to "Lyon", "zipCode" to "69003", "codeCountry" to "FR")
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /** From the dashboard's button, the patient chosen: the description step. */
    private fun descriptionStep(): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav: NavController = activity.findNavController(R.id.nav_host_fragment_activity_home)
        // The assertion that follows expects descriptionStep to return only once the description
        // screen is the current destination.
        AppStarter.descriptionStep(activity)
        assertEquals(R.id.newConsultDescriptionFragment, nav.currentDestination?.id)
        return activity to nav
    }

    @Test
    fun theDescriptionIsKeptAndNextOpensTheOffers() {
        val (activity, nav) = descriptionStep()
        AppStarter.type(activity, "Reason for consultation", "Sore throat")
        AppStarter.type(activity, "Description", "Since Monday, with a slight fever.")
        // The counter counts the description's characters: "Since Monday, with a slight fever."
        // has 34, so the text shown is 34/1000.
        waitFor(activity, "34/1000")
        AppStarter.click(activity, "Continue")
        // Polls up to 50 times, 100 ms apart, about five seconds in all; once the offers are
        // current, the remaining rounds neither sleep nor idle.
        repeat(50) { if (nav.currentDestination?.id != R.id.offerListFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertEquals(R.id.offerListFragment, nav.currentDestination?.id)
        val state = GlobalContext.get().get<InsuranceStepState>()
        // The reason is kept in amcNumberState and the description in userNumberState.
        assertEquals("Sore throat", state.amcNumberState.value)
        assertEquals("Since Monday, with a slight fever.", state.userNumberState.value)
    }

    /** The description's attachments: a document the camera hands back is listed, and Continue keeps it with the description. */
    @Test
    fun anAttachedDocumentIsKeptWithTheDescription() {
        val (activity, nav) = descriptionStep()
        // The file holds the 8 bytes of "%PDF-1.4", which matches the size 8L given to the
        // attachment.
        val scan = File(activity.cacheDir, "scan.pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
        val attachment = Attachment.Supported.Pdf(Uri.fromFile(scan), "scan.pdf", 8L)
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!.childFragmentManager
            .setFragmentResult(AttachmentConstants.CAMERA_FRAGMENT_REQUEST_KEY, bundleOf(AttachmentConstants.ATTACHMENT_KEY to attachment))
        // The fragment result set above on the nav host's child fragment manager, under the
        // camera's request key, plays the part of the camera's answer; the file name appearing
        // shows that the step took it.
        waitFor(activity, "scan.pdf")
        AppStarter.type(activity, "Reason for consultation", "Rash")
        AppStarter.type(activity, "Description", "On both arms.")
        AppStarter.click(activity, "Continue")
        repeat(50) { if (nav.currentDestination?.id != R.id.offerListFragment) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        // The step's attachments end up in errorsState, here as a list holding only the one
        // attachment.
        assertEquals(listOf(attachment), GlobalContext.get().get<InsuranceStepState>().errorsState.value)
    }
}
