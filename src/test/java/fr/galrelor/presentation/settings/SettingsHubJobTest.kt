/*
 * Checks that the settings tab's license row opens its link: with a new Ana signed in, the row is
 * clicked by its text from a string resource, and the started activity must be a view intent whose
 * data is another string resource.
 */
package fr.galrelor.presentation.settings

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The settings hub's link rows, through the fragment's own handlers (OpenLicenseAction -> SettingsSwitchHandler). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsHubJobTest {
    private lateinit var server: HttpServer

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        // The account is not kept, as the test reads nothing back from it.
        SignedIn.openSession(SignedIn.newAna(), notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    @Test
    fun licenseRowOpensTheLicenseLink() {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        // The row is found by its visible text, read from the resources by id.
        AppStarter.click(activity, activity.getString(2132083886))
        // Read from the application's shadow; if nothing was started it is null and the action
        // check fails.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(activity.getString(2132083887), opened?.data?.toString())
    }
}
