package fr.galrelor.presentation.settings

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.session.SessionStore
import backend.Account
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.LauncherActivity
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The account side of the settings tab: biometric log-in on and off, deleting the account. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /**
     * Selecting the settings item switches the bottom navigation's tab. Draining the looper lets
     * the settings fragment attach before callers look for its rows.
     */
    private fun settings(): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The Compose node of [root]'s windows that holds [tag] or shows [text], or its nearest parent with [action]. */
    private fun <T> node(root: View, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T {
        // Collects every Compose root under the view by walking child views depth first. A
        // ViewRootForTest is returned as is and not searched further.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Searches depth first: a node matches when its test tag equals text or one of its Text
        // entries equals it. The first match in child order wins.
        fun search(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == text ||
                text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) node
            else node.children.firstNotNullOfOrNull { search(it) }
        // Roots are tried in view order; when none holds a match, the test fails with a message.
        var found = roots(root).firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no node shows '$text'")
        // Text nodes often carry no action themselves, so the search climbs parents until one
        // holds the requested key, failing at the root.
        while (found.config.getOrNull(action) == null) found = found.parent ?: error("'$text' has no $action")
        // A click action can exist on a disabled control, so clicks also require that the node is
        // not marked Disabled.
        if (action == SemanticsActions.OnClick) assertTrue("'$text' is disabled: a finger can't tap it", found.config.getOrNull(SemanticsProperties.Disabled) == null)
        // Returns the action's value; callers invoke its lambda, with text for SetText and with no
        // argument for OnClick.
        return found.config[action]
    }

    /** The device's sensor (Robolectric's stand-in of the platform's biometric service) answers as told. */
    private fun sensor(canAuthenticate: Boolean) =
        Shadow.extract<ShadowBiometricManager>(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(canAuthenticate)

    /** With a sensor that can authenticate, the settings show biometric log-in; its switch turns it on and off. */
    @Test
    fun biometricLoginIsTurnedOnAndOff() {
        sensor(canAuthenticate = true)
        val activity = settings()
        AppStarter.waitUntil(activity) { "Biometric login" in AppStarter.visibleTexts(activity) }
        // Opening the row brings up the switch that is looked up next.
        AppStarter.click(activity, "Biometric login")
        val switch = activity.findViewById<SwitchMaterial>(R.id.switch_control)!!
        assertFalse(switch.isChecked)
        AppStarter.tap(switch)
        // The switch writes into the stored session, so useBiometric follows each tap.
        assertTrue(GlobalContext.get().get<SessionStore>().getSession()!!.useBiometric)
        AppStarter.tap(switch)
        assertFalse(GlobalContext.get().get<SessionStore>().getSession()!!.useBiometric)
    }

    /** A device without a sensor that can authenticate shows no biometric log-in row. */
    @Test
    fun noBiometricRowWithoutASensor() {
        sensor(canAuthenticate = false)
        val activity = settings()
        AppStarter.waitUntil(activity) { "Contact details" in AppStarter.visibleTexts(activity) }
        // The wait above on another row shows the tab has loaded, so the biometric row's absence
        // is not just slow rendering.
        assertFalse("Biometric login" in AppStarter.visibleTexts(activity))
    }

    /**
     * Types the password, taps the delete button found by its test tag, then taps Confirm in the
     * dialog. The dialog is its own window, so its decor view is searched instead of the
     * activity's.
     */
    private fun deleteWith(activity: Activity, password: String) {
        AppStarter.click(activity, "Delete my account")
        node(activity.window.decorView, "Your password", SemanticsActions.SetText).action!!.invoke(AnnotatedString(password))
        node(activity.window.decorView, "DeleteAccountButton", SemanticsActions.OnClick).action!!.invoke()
        // Lets the confirmation dialog open before its window is searched.
        ShadowLooper.idleMainLooper()
        node(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm", SemanticsActions.OnClick).action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The account is deleted on the back end with the password, the session cleared, and the launcher opens. */
    @Test
    fun accountIsDeletedAndTheWelcomeScreenIsBack() {
        val activity = settings()
        deleteWith(activity, "Secret-123a")
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        AppStarter.waitUntil(activity) { BackendStandIn.store.accounts.isEmpty() && GlobalContext.get().get<SessionStore>().getSession() == null }
        // Reading nextStartedActivity takes the intent off the shadow's queue, so the first
        // non-null intent is kept in next and not read again.
        var next = app.nextStartedActivity
        AppStarter.waitUntil(activity) { next != null || app.nextStartedActivity.also { next = it } != null }
        // The started intent's component must name the launcher activity.
        assertEquals(LauncherActivity::class.java.name, next!!.component!!.className)
    }

    /** A wrong password is refused by the back end: the account and the session stay, the screen too. */
    @Test
    fun deletionRefusedByTheBackEndKeepsTheAccount() {
        val activity = settings()
        deleteWith(activity, "wrong")
        // The wait ends once that text shows; the checks that follow confirm nothing was removed.
        AppStarter.waitUntil(activity) { "Please wait…" in AppStarter.visibleTexts(activity) }
        assertEquals(listOf(ana), BackendStandIn.store.accounts.toList())
        assertNotNull(GlobalContext.get().get<SessionStore>().getSession())
        // No activity was started, so the launcher did not open.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)
    }
}
