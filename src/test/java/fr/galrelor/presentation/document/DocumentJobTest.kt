/*
 * Checks the document screen against the back end's store. Each test stores a file for the
 * signed-in patient, or names one the store lacks, and then navigates straight to the document
 * destination with a Document argument. For an image, the screen writes the fetched bytes under
 * documents/ in the cache and draws them in an ImageView, and the toolbar's download item copies
 * them into the app's external Downloads folder. The three tests cover a PNG that is shown and
 * downloaded, an unknown id, and a text file that the screen refuses.
 */
package fr.galrelor.presentation.document

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import backend.BackendStandIn
import backend.Part
import com.google.android.material.appbar.MaterialToolbar
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** A document of the patient is fetched from the back end, shown, and downloaded from its toolbar. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = true)
        // The platform's table of file types, which a device holds and the host's MimeTypeMap lacks.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /**
     * Encodes an 8×8 bitmap filled with one colour as a PNG at quality 100, which gives real image
     * bytes that the screen can decode and draw.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Opens the document screen from the home screen, with the id that the profile's document list navigates to. */
    private fun open(document: Document): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        // Navigates straight to the destination with the Document under the "document" key; idling
        // the main looper runs the navigation before the caller checks the current destination.
        activity.findNavController(R.id.nav_host_fragment_activity_home)
            .navigate(R.id.documentDetailFragment, bundleOf("document" to document))
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Polls up to 600 times with a 50 ms sleep and 50 ms of looper time on each miss, about 30 s
     * at most, then fails with the visible texts in the message.
     */
    private fun waitFor(activity: Activity, done: () -> Boolean) {
        repeat(600) { if (!done()) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) } }
        assertTrue("screen shows ${AppStarter.visibleTexts(activity)}", done())
    }

    @Test
    fun theDocumentIsShownThenDownloaded() {
        val bytes = png()
        val stored = BackendStandIn.store.store(ana, "Prescription", Part("file", "prescription.png", "image/png", bytes), "Attachment")
        // The Document's id is the stored file's id, so the screen fetches exactly these bytes.
        val activity = open(Document(stored.id.toString(), "Prescription", "image/png", "prescription.png"))
        assertEquals(R.id.documentDetailFragment, activity.findNavController(R.id.nav_host_fragment_activity_home).currentDestination?.id)
        // The file is written to the cache, then drawn.
        waitFor(activity) { File(activity.cacheDir, "documents/prescription.png").length() == bytes.size.toLong() }
        val image = activity.requireViewById<ImageView>(R.id.logoImage)
        waitFor(activity) { image.drawable != null }
        assertTrue("prescription.png" in AppStarter.visibleTexts(activity))

        AppStarter.tap(activity.requireViewById<MaterialToolbar>(R.id.toolbar).menu, R.id.menu_action_download)
        ShadowLooper.idleMainLooper()
        // getExternalFilesDir with DIRECTORY_DOWNLOADS is the app's own folder, and the saved copy
        // must match the stored bytes one for one.
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "prescription.png")
        assertArrayEquals(bytes, saved.readBytes())
        waitFor(activity) { activity.getString(R.string.save_attachment_success) in AppStarter.visibleTexts(activity) }
    }

    @Test
    fun aDocumentTheBackEndDoesNotHoldFailsToDownload() {
        // A random UUID that the store never issued, so the fetch fails.
        val activity = open(Document(UUID.randomUUID().toString(), "Report", "application/pdf", "report.pdf"))
        waitFor(activity) { activity.getString(R.string.Ordonnance_title_8775) in AppStarter.visibleTexts(activity) }
        // After the failure, nothing is cached and nothing is drawn.
        assertFalse(File(activity.cacheDir, "documents/report.pdf").exists())
        assertTrue((activity as FragmentActivity).requireViewById<ImageView>(R.id.logoImage).drawable == null)
    }

    @Test
    fun aFileTypeTheScreenCannotShowIsRefused() {
        val stored = BackendStandIn.store.store(ana, "Notes", Part("file", "notes.txt", "text/plain", "Take twice a day".toByteArray()), "Attachment")
        val activity = open(Document(stored.id.toString(), "Notes", "text/plain", "notes.txt"))
        waitFor(activity) { activity.getString(R.string.error_attachment_notSupported_9004) in AppStarter.visibleTexts(activity) }
        // Download is tapped even though display was refused, and no file may appear in Downloads.
        AppStarter.tap(activity.requireViewById<MaterialToolbar>(R.id.toolbar).menu, R.id.menu_action_download)
        ShadowLooper.idleMainLooper()
        assertFalse(File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "notes.txt").exists())
    }
}
