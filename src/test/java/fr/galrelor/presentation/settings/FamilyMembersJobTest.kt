package fr.galrelor.presentation.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import androidx.activity.ComponentActivity
import java.time.LocalDate
import java.time.OffsetDateTime

/** The settings tab's family members and the invitation of an adult member, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FamilyMembersJobTest {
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

    /** Settings lists the stand-in's family; tapping the adult member and giving an e-mail sends them an invitation (Save waits for an e-mail address). */
    @Test
    fun familyMembersAreListedAndInvited() {
        val store = BackendStandIn.store
        ana.birthdate = OffsetDateTime.parse("1962-09-14T00:00:00Z")
        store.newAccount(ana.email, null, "Leo", "Roux", OffsetDateTime.parse("1990-04-02T00:00:00Z"), null, ana.id)
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.waitUntil(activity) { "Leo" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Leo")
        AppStarter.type(activity, "Settings edit label", "leo.roux@")
        assertFalse(AppStarter.isEnabled(activity, "Settings edit save")) // not an e-mail address
        AppStarter.type(activity, "Settings edit label", "leo@example.org")
        AppStarter.click(activity, "Settings edit save")
        AppStarter.waitUntil(activity) { store.invitations.any { it["email"] == "leo@example.org" && it["firstname"] == "Leo" && it["from"] == ana.id } }
    }

    /** Settings → a minor member → their profile → identity: a new first name and birth date saved (PUT FamilyMembers/{idUserParent}) are the member's, and listed. */
    @Test
    fun aFamilyMemberIsEdited() {
        val store = BackendStandIn.store
        val leo = store.newAccount(ana.email, null, "Leo", "Roux", OffsetDateTime.parse("2016-04-02T00:00:00Z"), null, ana.id)
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).any { it.endsWith(" Leo") } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { it.endsWith(" Leo") })
        AppStarter.waitUntil(activity) { "Leo Roux" in AppStarter.visibleTexts(activity) && "Patient change menu identity" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Patient change menu identity")
        AppStarter.waitUntil(activity) { "Identity title" in AppStarter.visibleTexts(activity) && "Leo" in AppStarter.visibleTexts(activity) }
        AppStarter.type(activity, "Identity first name", "Leon")
        AppStarter.type(activity, "Identity birth date", "05052016")
        // The client keeps GET answers for a second (CacheControlInterceptor's max-age=1): the settings' list, read
        // when the tab opened, is read again from the back end only once that second has passed.
        Thread.sleep(1100)
        AppStarter.click(activity, "Identity submit")
        AppStarter.waitUntil(activity) { leo.firstname == "Leon" }
        assertEquals("Roux", leo.lastname)
        assertEquals("Ana", ana.firstname)
        assertEquals(LocalDate.of(2016, 5, 5), leo.birthdate?.toLocalDate())
        repeat(2) { (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); ShadowLooper.idleMainLooper() }
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).any { it.endsWith(" Leon") } }
    }
}
