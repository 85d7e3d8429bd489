package app.settings.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.settings.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The rights certificate's photo sheet, from the settings tab: the patient's row, the profile's Coverage tab, the
 * certificate's "Add", then a picture taken (the camera is a device: its answer is given to the activity) or a file
 * chosen, uploaded to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoSheetJobTest {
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

    private fun openPhotoSheet(): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).any { "Ana" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Ana" in it })
        AppStarter.waitFor(activity, "Coverage")
        AppStarter.click(activity, "Coverage")
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).let { "Social security number" in it && "Not provided" in it } }
        AppStarter.click(activity, "Add")
        AppStarter.waitFor(activity, "Take a picture")
        return activity
    }

    /** With the camera allowed, "Take a picture" opens the camera; the picture it returns is the patient's certificate. */
    @Test
    fun pictureTakenIsUploaded() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openPhotoSheet()
        AppStarter.click(activity, "Take a picture")
        AppStarter.waitUntil(activity) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val picture = activity.cacheDir.listFiles { f -> f.name.startsWith("IMG_") }!!.maxBy { it.lastModified() }
        picture.writeBytes(byteArrayOf(1, 2, 3, 4))
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        AppStarter.waitUntil(activity) { ana.rightsCertificate != null && "See" in AppStarter.visibleTexts(activity) }
        AppStarter.waitFor(activity, "Your rights certificate has been received.")
    }

    /** A chosen file that can't be read is refused: nothing is sent, and the profile's toast says so. */
    @Test
    fun unreadableFileIsRefused() {
        val activity = openPhotoSheet()
        // The profile's toast message, seen as it is set (the toast shows it for two seconds, then clears it).
        val profile = (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ProfileFragment>().single().viewModel.store.viewModel
        val messages = mutableListOf<Int?>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { profile.errorResId.collect { messages += it } }
        AppStarter.click(activity, "Choose a file")
        AppStarter.waitUntil(activity) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://nowhere/certificate.pdf")))
        AppStarter.waitUntil(activity) { 0x7f1504c9 in messages }
        watch.cancel()
        assertNull(ana.rightsCertificate)
    }
}
