package app.ins

import android.app.Activity
import android.net.Uri
import app.api.dto.DocumentUpload
import consultation.form.DocumentStateHolder
import consultation.form.DocumentViewModelFactory
import fr.galrelor.presentation.attachment.Attachment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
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

/** The INS (job 53) from the settings tab: profile, its INS entry, the INS the back end holds, its edit screen. */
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

    private fun waitUntil(activity: Activity, done: (List<String>) -> Boolean) {
        repeat(50) { if (!done(AppStarter.visibleTexts(activity))) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue(AppStarter.visibleTexts(activity).toString(), done(AppStarter.visibleTexts(activity)))
    }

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
     * The INS document form (G53's document, built by its Koin factory: its route waits for the profile's
     * app.attachment.state.MainScreen, which registers it): the upload waits for a file and a committed type;
     * a file that can't be read keeps the error (its toast) and the form; a readable one is sent as that type
     * for the patient, and the form ends Done.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Test
    fun insDocumentIsUploadedAsTheCommittedType() {
        val activity = AppStarter.front(AppStarter.launch())
        val form = DocumentViewModelFactory()(GlobalContext.get().scopeRegistry.rootScope, parametersOf(ana.patientFileId))
        val state = form.loader.stateHolder
        runBlocking { form.loader.load() }
        assertEquals(DocumentStateHolder.LoadState.Loaded, state.loadState.value)
        state.attachment.value = Attachment.Supported.Image(Uri.fromFile(File(activity.cacheDir, "none.jpg")), "none.jpg", 7L, "image/jpeg")
        form.uiState.updateDocumentType()
        form.uiState.selectDocumentType(DocumentUpload.Kind.Passport)
        assertFalse(form.uiState.hasRequiredFields.loader())
        form.uiState.submitDocumentType()
        assertTrue(form.uiState.hasRequiredFields.loader())
        runBlocking { form.loader.save() }
        assertTrue(form.uiState.isSaveEnabled.loader() && state.loadState.value == DocumentStateHolder.LoadState.Loaded)
        assertEquals(null, ana.identityDocument)
        val photo = File(activity.cacheDir, "ins.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        state.attachment.value = Attachment.Supported.Image(Uri.fromFile(photo), "ins.jpg", 7L, "image/jpeg")
        runBlocking { form.loader.save() }
        assertTrue(form.uiState.isPreviewVisible.loader())
        val doc = BackendStandIn.store.docs[ana.identityDocument]!!
        assertTrue("${doc.title} ${doc.fileName}", doc.title == "Passport" && doc.fileName == "ins.jpg" && doc.bytes.size == 7)
    }
}
