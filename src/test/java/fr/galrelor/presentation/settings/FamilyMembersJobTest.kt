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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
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

    /** Jobs 64 and 67: settings lists the stand-in's family; tapping the adult member and giving an e-mail sends them an invitation. */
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
        AppStarter.type(activity, "Settings edit label", "leo@example.org")
        AppStarter.click(activity, "Settings edit save")
        AppStarter.waitUntil(activity) { store.invitations.any { it["email"] == "leo@example.org" && it["firstname"] == "Leo" && it["from"] == ana.id } }
    }
}
