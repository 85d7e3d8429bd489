/*
 * Draws the attachment sheet over the signed-in home screen by adding a full-size ComposeView that
 * runs the Koin-provided view model's HandleSideEffects. Each test drives the sheet by writing the
 * navigator's state values directly. It then reads the outcome through the view model's callbacks,
 * onItemClick and onAttachmentSelected.
 */
package fr.galrelor.presentation.attachment

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.attachment.sheet.AttachmentNavigator
import app.attachment.sheet.AttachmentSheetItem
import app.attachment.sheet.AttachmentSheetViewModel
import app.attachment.sheet.SheetDefaults
import app.callbacks2.DocumentType
import com.sun.net.httpserver.HttpServer
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper

/**
 * The attachment sheet, which no screen of this version opens: its view model from Koin as AppModules' appModule
 * includes it (SheetDefaults.defaultConfig), drawn over the signed-in home screen. What the sheet hands
 * its host rests on the navigator's action: Done hands on the typed file, PreviewFile (a click on the file's card) the
 * file to preview; either way the action goes back to Default.
 */
@RunWith(AndroidJUnit4::class)
class AttachmentSheetTest {
    private lateinit var server: HttpServer
    /**
     * 2,500,000 bytes, which the sheet shows as 2.50 MB (asserted below).
     */
    private val pdf = Attachment.Supported.Pdf(Uri.parse("content://docs/passport.pdf"), "passport.pdf", 2_500_000)

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        SignedIn.openSession(SignedIn.newAna(), notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    private fun openSheet(): Pair<Activity, AttachmentSheetViewModel> {
        val activity = AppStarter.front(AppStarter.launch())
        val sheet = GlobalContext.get().get<AttachmentSheetViewModel>()
        // The callbacks the tests wait for are only awaited while this composition is attached and
        // the looper runs.
        activity.addContentView(
            ComposeView(activity).apply { setContent { sheet.HandleSideEffects() } },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        ShadowLooper.idleMainLooper()
        return activity to sheet
    }

    @Test
    fun aTypedFileIsHandedOnOnceDone() {
        val (activity, sheet) = openSheet()
        val handed = mutableListOf<AttachmentSheetItem>()
        // Set before the action is written, so the hand-over on Done is not missed.
        sheet.onItemClick = { handed += it }
        val navigator = sheet.host.state
        navigator.documentType.value = DocumentType.Passport
        navigator.attachment.value = pdf
        // Waiting for the file name shows that the composition has picked up the attachment before
        // Done is set.
        AppStarter.waitFor(activity, "passport.pdf")
        assertTrue("Passport" in AppStarter.visibleTexts(activity))
        assertTrue("2.50 MB" in AppStarter.visibleTexts(activity))

        navigator.action.value = AttachmentNavigator.Action.Done
        AppStarter.waitUntil(activity) { handed.isNotEmpty() }
        assertEquals(DocumentType.Passport, handed.single().kind)
        assertEquals(pdf, handed.single().attachment)
        // Once it has handed the file on, the action is reset to Default, so a later Done counts
        // as a new one.
        assertEquals(AttachmentNavigator.Action.Default, navigator.action.value)
    }

    @Test
    fun aClickOnTheFileCardPreviewsTheFile() {
        val (activity, sheet) = openSheet()
        val previewed = mutableListOf<Attachment.Supported>()
        sheet.onAttachmentSelected = { previewed += it }
        sheet.host.state.attachment.value = pdf
        AppStarter.waitFor(activity, "passport.pdf")

        // The file's name is on its card, so clicking that text is the card click that asks for
        // the preview.
        AppStarter.click(activity, "passport.pdf")
        AppStarter.waitUntil(activity) { previewed.isNotEmpty() }
        assertEquals(listOf(pdf), previewed)
        assertEquals(AttachmentNavigator.Action.Default, sheet.host.state.action.value)
    }
}
