package fr.galrelor.presentation.home

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.sun.net.httpserver.HttpServer
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The forced in-app update. Play's update service can't be had here: the library's own FakeAppUpdateManager
 * answers for it (handed to HomeActivity in place of the one it would build), with no update unless the test offers
 * one, and plays the Play update screen.
 */
@RunWith(AndroidJUnit4::class)
class AppUpdateJobTest {
    /** The fake, whose update flow also opens Play's update screen for a result, as Play does. */
    class PlayUpdateScreen(private val context: Context) : FakeAppUpdateManager(context) {
        override fun startUpdateFlowForResult(
            info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions,
        ): Boolean = super.startUpdateFlowForResult(info, launcher, options).also {
            val screen = PendingIntent.getActivity(context, 0, Intent("play.update"), PendingIntent.FLAG_IMMUTABLE)
            if (it) launcher.launch(IntentSenderRequest.Builder(screen.intentSender).build())
        }
    }

    private lateinit var server: HttpServer
    private lateinit var play: PlayUpdateScreen

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        SignedIn.openSession(SignedIn.newAna(), notificationOfferShown = true)
        play = PlayUpdateScreen(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /** A high-priority update opens the immediate flow; refusing it on Play's screen closes the app's task. */
    @Test
    fun urgentUpdateIsForcedAndARefusalClosesTheTask() {
        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        play.setUpdatePriority(5)
        val activity = openHome().get()
        assertTrue(play.isImmediateFlowVisible)
        waitForTheDashboard(activity)
        play.userRejectsUpdate()
        val request = shadowOf(activity).lastIntentSenderRequest
        (activity as ComponentActivity).activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }

    /** No update by default; then priority 5 or more than 15 days stale force it, and neither short of that does. */
    @Test
    fun updateRuleForcesOnlyUrgentOrStaleUpdates() {
        val home = openHome()
        assertFalse(play.isImmediateFlowVisible)

        fun resumeWith(priority: Int, staleDays: Int?): Boolean {
            play.userRejectsUpdate()
            play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
            play.setUpdatePriority(priority)
            play.setClientVersionStalenessDays(staleDays)
            home.pause().resume()
            ShadowLooper.idleMainLooper()
            return play.isImmediateFlowVisible
        }
        assertFalse(resumeWith(4, 15))
        assertFalse(resumeWith(4, null))
        assertTrue(resumeWith(4, 16))
        assertTrue(resumeWith(5, null))
        waitForTheDashboard(home.get())
    }

    /** The launcher opens HomeActivity, to which Play's update service (the fake) is handed before it resumes. */
    private fun openHome(): ActivityController<HomeActivity> {
        AppStarter.launch()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).create()
        HomeActivity::class.java.getDeclaredField("appUpdateManagerLazy").apply { isAccessible = true }
            .set(home.get(), lazyOf<AppUpdateManager>(play))
        return home.start().resume().visible().also { ShadowLooper.idleMainLooper() }
    }

    /** The dashboard's loading animation ends before the next test. */
    private fun waitForTheDashboard(activity: Activity) {
        AppStarter.await { "Take a consultation" in AppStarter.visibleTexts(activity) }
    }
}
