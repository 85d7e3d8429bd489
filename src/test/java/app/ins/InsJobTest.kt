package app.ins

import android.app.Activity
import android.net.Uri
import app.api.dto.DocumentUpload
import androidx.core.os.bundleOf
import consultation.form.DocumentStateHolder
import androidx.fragment.app.FragmentActivity
import fr.galrelor.presentation.settings.profile.ProfileFragment
import fr.galrelor.presentation.attachment.Attachment
import java.io.File
import org.junit.Assert.assertEquals
import backend.Account
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The INS from the settings tab: profile, its INS entry, the INS the back end holds, its edit screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsJobTest {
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

    /** The INS the back end holds for Ana, with the status given. */
    private fun giveNhi(status: String) {
        ana.nhi = mapOf(
            "birthGender" to "Female", "status" to status, "documentValidationStatus" to "NotSubmited", "requesterCanUpdate" to true,
            "patientId" to ana.patientId, "nhiRegistrationNumber" to "290057800608415", "birthFirstName" to "Ana",
            "birthFirstNames" to "Ana Maria", "birthLastName" to "Roux", "birthPlace" to BackendStandIn.store.places.first(),
            "usedFirstName" to "Ana", "usedLastName" to "Roux", "possibleBirthFirstName" to listOf("Ana", "Maria"),
        )
    }

    private fun openIns(): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        waitUntil(activity) { texts -> texts.any { "Ana" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Ana" in it })
        waitUntil(activity) { texts -> "Ana Roux" in texts && "Patient change menu ins" in texts }
        AppStarter.click(activity, "Patient change menu ins")
        waitUntil(activity) { texts -> "290057800608415" in texts }
        return activity
    }

    /** A provisional INS is shown with the identity it holds and its edit action, which opens the INS edit screen. */
    @Test
    fun insIsShownAndItsEditOpens() {
        giveNhi("Temporary")
        val activity = openIns()
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "Provisional identity" in texts && "Identity last name: Roux" in texts && "Identity first name: Ana Maria" in texts)
        AppStarter.click(activity, "Edit")
        waitUntil(activity) { shown -> "Settings text 047a" in shown && "Settings text 0485" in shown }
    }

    /** An edited used name (save is offered once it differs) is saved on the back end (PUT NHIs) and the INS screen shows it again after the edit. */
    @Test
    fun editedUsedNameIsSavedAndShown() {
        giveNhi("Temporary")
        val activity = openIns()
        AppStarter.click(activity, "Edit")
        waitUntil(activity) { shown -> "Settings text 0448" in shown }
        // The INS check (DirtyCheck): save is offered only once a name differs from the INS.
        assertFalse(AppStarter.isEnabled(activity, "Settings text 0485"))
        AppStarter.type(activity, "Settings text 0448", "MARTIN")
        assertTrue(AppStarter.isEnabled(activity, "Settings text 0485"))
        // The app keeps GET answers for a second (CacheControlInterceptor): the INS screen loads again after that.
        Thread.sleep(1100)
        AppStarter.click(activity, "Settings text 0485")
        waitUntil(activity) { ana.nhi?.get("usedLastName") == "MARTIN" }
        assertTrue(ana.nhi.toString(), ana.nhi!!["nhiRegistrationNumber"] == "290057800608415" && ana.nhi!!["birthLastName"] == "Roux")
        waitUntil(activity) { shown -> "290057800608415" in shown && "Settings text 0448: MARTIN" in shown }
    }

    /** The INS check: a qualified INS is shown as labels, without the edit action. */
    @Test
    fun qualifiedInsIsShownWithoutEdit() {
        giveNhi("Qualified")
        val activity = openIns()
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "Qualified identity (INS)" in texts)
        assertFalse(texts.toString(), "Edit" in texts)
    }

    /**
     * The INS document (G53) from the profile's identity section (MainScreen): its item's button opens the
     * document form; a type is picked in the sheet and committed, the camera hands a picture back; a file
     * that can't be read is not sent and keeps the form; a readable one is sent as the committed type for the
     * patient, and the form goes back to the profile, whose item now shows the document under review.
     */
    @Test
    fun insDocumentIsUploadedFromTheProfile() {
        giveNhi("Temporary")
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        waitUntil(activity) { texts -> texts.any { "Ana" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Ana" in it })
        AppStarter.waitFor(activity, "The identity is recorded.")
        AppStarter.click(activity, "Invite")
        AppStarter.waitFor(activity, "Enter description")
        val profile = (activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<ProfileFragment>().single()
        val form = profile.profileState
        // The type field is drawn disabled: its tap goes to the clickable that holds it, which opens the sheet.
        AppStarter.click(activity, "Enter description")
        AppStarter.click(activity, "Birthfirstname")
        AppStarter.click(activity, "Verify and submit")
        assertEquals(DocumentUpload.Kind.Passport, form.loader.stateHolder.savedDocumentType.value)
        fun picture(file: File) = profile.parentFragmentManager.setFragmentResult("CAMERA_FRAGMENT_REQUEST_KEY",
            bundleOf("ATTACHMENT_KEY" to Attachment.Supported.Image(Uri.fromFile(file), file.name, 7L, "image/jpeg")))
        picture(File(activity.cacheDir, "none.jpg"))
        AppStarter.waitFor(activity, "none.jpg")
        assertTrue(AppStarter.isEnabled(activity, "Attachment file upload"))
        AppStarter.click(activity, "Attachment file upload")
        AppStarter.waitFor(activity, "none.jpg")
        assertEquals(DocumentStateHolder.LoadState.Loaded, form.loader.stateHolder.loadState.value)
        assertEquals(null, ana.identityDocument)
        picture(File(activity.cacheDir, "ins.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) })
        AppStarter.waitFor(activity, "ins.jpg")
        // The app keeps GET answers for a second (CacheControlInterceptor): the profile loads again after that.
        Thread.sleep(1100)
        AppStarter.click(activity, "Attachment file upload")
        AppStarter.waitFor(activity, "The identity document is being checked.")
        val doc = BackendStandIn.store.docs[ana.identityDocument]!!
        assertTrue("${doc.title} ${doc.fileName}", doc.title == "Passport" && doc.fileName == "ins.jpg" && doc.bytes.size == 7)
    }
}
