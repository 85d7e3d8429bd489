package fr.galrelor.presentation.ixdano.prerequisites

import android.app.Activity
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import backend.BackendStandIn
import com.google.android.material.button.MaterialButton
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.AttachmentConstants
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The identity prerequisite, a document photographed and uploaded, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentityPrerequisiteJobTest {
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

    /**
     * AppStarter.await polls until the destination matches. If it never does, the assertion fails
     * the test and reports both ids.
     */
    private fun waitForDestination(nav: NavController, id: Int) {
        AppStarter.await { nav.currentDestination?.id == id }
        assertEquals(id, nav.currentDestination?.id)
    }

    /**
     * The funnel entered at its offer step, as the description step's Continue would; the identity not validated
     * yet, choosing an offer opens the prerequisites landing, whose order opens the identity step first.
     */
    private fun identityStep(): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.offerListFragment)
        nav.navigate(R.id.navigation_new_consultation)
        repeat(50) { if ("Médecine générale" !in AppStarter.visibleTexts(activity)) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        AppStarter.click(activity, "Médecine générale")
        waitForDestination(nav, R.id.prerequisitesLandingFragment)
        val next = activity.findViewById<MaterialButton>(R.id.prerequisites_landing_button)!!
        // The landing's button stays disabled until its prerequisites are loaded, so it is polled
        // the same way before the tap.
        repeat(50) { if (!next.isEnabled) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        AppStarter.tap(next)
        waitForDestination(nav, R.id.prerequisitesIdentityValidationFragment)
        // The confirm view may not be inflated yet; a null lookup counts as not shown and keeps
        // the loop going.
        repeat(50) { if (activity.findViewById<android.view.View>(R.id.button_prerequisites_identity_validation_confirm)?.isShown != true) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        return activity to nav
    }

    @Test
    fun aPhotographedDocumentIsUploadedAndTheNextPrerequisiteOpens() {
        val (activity, nav) = identityStep()
        // The id names a wrapper whose first child is the actual button. That button stays
        // disabled until a document is attached.
        val confirm = activity.findViewById<android.view.ViewGroup>(R.id.button_prerequisites_identity_validation_confirm)!!.getChildAt(0) as MaterialButton
        assertTrue(!confirm.isEnabled)
        // The camera (a device) hands its picture back under its request key, as its screen does.
        val photo = File(activity.cacheDir, "id.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // The result is set on the nav host's child fragment manager, which holds the step, so a
        // listener registered there under the same request key receives it.
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!.childFragmentManager
        host.setFragmentResult(AttachmentConstants.CAMERA_FRAGMENT_REQUEST_KEY,
            bundleOf(AttachmentConstants.ATTACHMENT_KEY to Attachment.Supported.Image(Uri.fromFile(photo), "id.jpg", 7L, "image/jpeg")))
        // Delivers the result and the state update it causes before the button is checked again.
        ShadowLooper.idleMainLooper()
        assertTrue(confirm.isEnabled)
        AppStarter.tap(confirm)
        // Uploaded for the patient as an identity card; the address is missing still, and its step opens.
        waitForDestination(nav, R.id.addressConsultationJoinFragment)
        assertEquals("ValidationInProgress", ana.identityStatus)
        val doc = BackendStandIn.store.docs[ana.identityDocument]!!
        assertEquals("id.jpg", doc.fileName)
        assertEquals(7, doc.bytes.size)
    }
}
