package fr.galrelor.presentation.attachment

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.permission.PermissionRequestFragment
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.ixdano.description.NewConsultDescriptionFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The attachments from the description step of a new consultation: "Add a document" opens the in-app camera, which asks
 * for the camera permission (PermissionFragment); a photo taken there (the camera stand-in hands the capture its
 * picture) or a file picked from the device comes back as an attachment of the description, which can be previewed
 * close up and removed.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttachmentJobsTest {
    private lateinit var server: HttpServer

    @Before
    fun signIn() {
        // Set for the duration of each test and cleared in stop(), so no later test in the JVM
        // sees it.
        System.setProperty("galrelor.camera", "standin")
        server = SignedIn.startBackend()
        val ana = SignedIn.newAna()
        ana.address = mapOf("address1" to "3 rue des Lilas", "city" to "Lyon", "zipCode" to "69003", "codeCountry" to "FR")
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        System.clearProperty("galrelor.camera")
        SignedIn.stop(server)
    }

    private fun waitFor(activity: Activity, what: String, done: () -> Boolean) {
        // Polls up to 100 times, each round sleeping 50 ms and advancing the main looper by 50 ms,
        // so it gives up after about 5 s. Once done() holds, the remaining rounds do nothing. The
        // assertion repeats the check and puts the visible texts in its message.
        repeat(100) { if (!done()) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) } }
        assertTrue("$what; screen shows ${AppStarter.visibleTexts(activity)}", done())
    }

    private fun nav(activity: Activity): NavController = activity.findNavController(R.id.nav_host_fragment_activity_home)

    /**
     * The navigation host's primary navigation fragment is the destination on screen. Both !!
     * throw if the host or that fragment is missing.
     */
    private fun current(activity: Activity): Fragment =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** From the launcher to the camera that the description step's "Add a document" opens; answers its permission request. */
    private fun openCamera(grant: Boolean): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        waitFor(activity, "dashboard") { "Start a consultation" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Start a consultation")
        waitFor(activity, "family step") { "Ana Roux" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Ana Roux")
        AppStarter.click(activity, activity.getString(R.string.consultation_family_description))
        waitFor(activity, "description step") { activity.getString(R.string.upload_attachment_cta) in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, activity.getString(R.string.upload_attachment_cta))
        waitFor(activity, "camera") { nav(activity).currentDestination?.id == R.id.consultationCameraFragment }

        // Robolectric shows no permission dialog. It only records the request, which the test
        // answers below with the same request code.
        val asked = shadowOf(activity).lastRequestedPermission
        assertNotNull("the camera asks for its permission", asked)
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertTrue((activity as FragmentActivity).supportFragmentManager.findFragmentByTag("PermissionFragment") is PermissionRequestFragment)
        // Granting on the application as well makes later permission checks agree with the result
        // delivered to the activity.
        if (grant) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        ShadowLooper.idleMainLooper()
        // Once the camera is bound, its flash button cycles the flash mode.
        if (grant) waitFor(activity, "camera bound") { activity.requireViewById<View>(R.id.flashButton).hasOnClickListeners() }
        return activity
    }

    /** Takes a photo and waits for the description step to list it; returns its file name. */
    private fun takePhoto(activity: Activity): String {
        AppStarter.tap(activity.requireViewById<View>(R.id.captureButton))
        waitFor(activity, "back at the description") { nav(activity).currentDestination?.id == R.id.newConsultDescriptionFragment }
        // Reads the attachments straight from the description fragment's view-model state. Exactly
        // one is expected after a single capture.
        val files = (current(activity) as NewConsultDescriptionFragment).lazyViewModel.dependencies.state.files
        assertEquals(1, files.size)
        // The cast fails the test if the capture came back as anything but an image.
        val photo = files.single() as Attachment.Supported.Image
        waitFor(activity, "the photo is listed") { photo.name!! in AppStarter.visibleTexts(activity) }
        return photo.name!!
    }

    @Test
    fun aPhotoTakenWithTheCameraIsAttachedToTheDescription() {
        val activity = openCamera(grant = true)
        val name = takePhoto(activity)
        assertTrue(name.endsWith(".jpeg"))
    }

    /** Picks a file in the device's picker that the camera's file button opens: the test answers it with the file's Uri. */
    private fun pickFile(activity: Activity, name: String, type: String) {
        // Registers DeviceDocuments under AUTHORITY, so the content resolver answers for the Uri
        // built below.
        Robolectric.setupContentProvider(DeviceDocuments::class.java, DeviceDocuments.AUTHORITY)
        AppStarter.tap(activity.requireViewById<View>(R.id.galleryButton))
        ShadowLooper.idleMainLooper()
        // The intent the gallery button started for a result. The test answers it in place of the
        // device's picker.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val uri = Uri.parse("content://${DeviceDocuments.AUTHORITY}/$name").buildUpon().appendQueryParameter("type", type).build()
        // Delivers RESULT_OK with the Uri to whoever started the request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aFilePickedFromTheDeviceIsAttachedToTheDescription() {
        val activity = openCamera(grant = true)
        pickFile(activity, "ordonnance.pdf", "application/pdf")
        waitFor(activity, "back at the description") { nav(activity).currentDestination?.id == R.id.newConsultDescriptionFragment }
        val file = (current(activity) as NewConsultDescriptionFragment).lazyViewModel.dependencies.state.files.single()
        assertTrue(file is Attachment.Supported.Pdf)
        // The size comes from DeviceDocuments' query row, 48,000 bytes.
        assertEquals(DeviceDocuments.SIZE, file.size)
        waitFor(activity, "the file is listed") { "ordonnance.pdf" in AppStarter.visibleTexts(activity) }
    }

    @Test
    fun aFileOfAnotherTypeIsRefused() {
        val activity = openCamera(grant = true)
        pickFile(activity, "notes.txt", "text/plain")
        waitFor(activity, "refused") { activity.getString(R.string.attachment_unsupported_defined) in AppStarter.visibleTexts(activity) }
        // A refused type leaves the navigation at the camera.
        assertEquals(R.id.consultationCameraFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun anAttachmentIsPreviewedCloseUp() {
        val activity = openCamera(grant = true)
        val name = takePhoto(activity)
        AppStarter.click(activity, name)
        // The close-up opens as a child of the description fragment, under that tag. The cast
        // fails if something else holds the tag.
        val closeup = current(activity).childFragmentManager.findFragmentByTag("AttachmentCloseupFragment") as AttachmentCloseupFragment
        val icon = closeup.requireView().requireViewById<ImageView>(R.id.icon)
        waitFor(activity, "the close-up shows the photo") { icon.drawable != null }
        // The close-up's action button dismisses it, so after idling it is no longer added.
        AppStarter.tap(closeup.requireView().requireViewById<View>(R.id.action_button))
        ShadowLooper.idleMainLooper()
        assertFalse(closeup.isAdded)
    }

    @Test
    fun anAttachmentIsRemovedBeforeSending() {
        val activity = openCamera(grant = true)
        val name = takePhoto(activity)
        // The remove icon is a Compose node, so it is found through semantics rather than by view
        // id.
        AppStarter.tap(removeButtonOfRow(activity, name))
        ShadowLooper.idleMainLooper()
        waitFor(activity, "the photo is gone") { name !in AppStarter.visibleTexts(activity) }
        assertTrue((current(activity) as NewConsultDescriptionFragment).lazyViewModel.dependencies.state.files.isEmpty())
    }

    @Test
    fun aRefusedCameraPermissionTakesNoPhoto() {
        val activity = openCamera(grant = false)
        AppStarter.tap(activity.requireViewById<View>(R.id.captureButton))
        // There is no state to wait for here, so it gives a fixed half second, 10 rounds of 50 ms,
        // for a capture to happen if it would.
        repeat(10) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        assertEquals(R.id.consultationCameraFragment, nav(activity).currentDestination?.id)
        assertFalse("the camera is never bound", activity.requireViewById<View>(R.id.flashButton).hasOnClickListeners())
        // Walks every external media directory; any file found there would be a written photo.
        assertTrue(activity.externalMediaDirs.flatMap { it.walk().filter { f -> f.isFile }.toList() }.isEmpty())
    }

    /** The row's remove icon: the clickable node inside the row's own clickable cell, other than the cell itself. */
    private fun removeButtonOfRow(activity: Activity, title: String): SemanticsNode {
        // Collects the Compose roots in the window's view tree depth-first, without descending
        // into a Compose root's own children.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        // The first node, in the unmerged tree, whose text equals the title exactly. The loop then
        // climbs to its nearest ancestor with a click action, which may be the node itself.
        var cell = roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (cell != null && cell.config.getOrNull(SemanticsActions.OnClick) == null) cell = cell.parent
        // Gathers every clickable descendant of the cell, excluding the cell. single() fails
        // unless the row has exactly one, and cell!! fails if no node shows the title.
        fun clickable(node: SemanticsNode): List<SemanticsNode> =
            node.children.flatMap { (if (it.config.getOrNull(SemanticsActions.OnClick) != null) listOf(it) else emptyList()) + clickable(it) }
        return clickable(cell!!).single()
    }
}

/** The device's documents as its picker hands them back: a content Uri whose provider knows the file's name, type and size. */
class DeviceDocuments : ContentProvider() {
    override fun onCreate() = true
    /**
     * The type is taken from the Uri's type parameter. Text/plain, for instance, is what
     * aFileOfAnotherTypeIsRefused hands the app.
     */
    override fun getType(uri: Uri): String? = uri.getQueryParameter("type")
    /**
     * Ignores the projection, selection and order, and always returns one row: the Uri's last path
     * segment and SIZE.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, SIZE)) }
    /**
     * Writes are not supported: insert returns no Uri, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Must match the authority in the Uri that pickFile builds, or the resolver finds no
         * provider.
         */
        const val AUTHORITY = "fr.galrelor.test.documents"
        const val SIZE = 48_000L
    }
}
