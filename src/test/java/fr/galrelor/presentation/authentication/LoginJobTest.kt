package fr.galrelor.presentation.authentication

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.login.LoginEvents
import app.login.LoginScreen
import app.login2.OtpState
import app.login2.OtpViewState
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.home.HomeActivity
import kotlinx.coroutines.runBlocking
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.closeAll
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.enterCode
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.fingerprintSensor
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.idle
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.logIn
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.waitFor

/**
 * Log-in from the welcome screen against the back end's stand-in: "Log in", e-mail and password in the login
 * sheet, the choice of SMS or e-mail for the second factor and the code the stand-in sent, the
 * password reset e-mail, the quick log-in with the fingerprint, and the refusals on the way.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobTest : LoginFromWelcome() {
    /** The login screen as its route builds it (Koin's LoginScreen): an unknown e-mail gets its message, no second factor. */
    @Test
    fun unknownEmailIsRefusedWithItsMessage() = runBlocking {
        val screen = GlobalContext.get().get<LoginScreen>()
        screen.viewModel.state.email.value = "bob@example.org"
        screen.viewModel.state.password.value = "Secret-123a"
        screen.PasswordNextAction().invoke(this)
        assertEquals(R.string.error_user_not_found, screen.uiState.loginErrorRes.loader())
        assertEquals(LoginEvents.LoginEvent.Password, screen.viewModel.state.event.value)
    }

    /** The second factor's rules: a wrong code is refused and the screen stays; resend waits for the code's delay. */
    @Test
    fun wrongCodeIsRefusedAndResendWaitsForItsDelay() {
        val launcher = AppStarter.launch()
        val activity = AppStarter.front(launcher)
        logIn(activity, "ana@example.org", "Secret-123a")
        AppStarter.click(activity, "By e-mail")
        waitFor(activity, "Code")
        assertTrue(isDisabled(activity, "Code envoyé"))
        val code = BackendStandIn.store.codes.getValue("ana@example.org")
        AppStarter.type(activity, "Code", if (code == "000000") "111111" else "000000")
        AppStarter.click(activity, "Validate")
        repeat(20) { idle() }
        assertNull(sessions.getSession())
        assertTrue(isError(activity, "Code"))
        enterCode(activity, code)
        assertTrue(AppStarter.front(launcher) is HomeActivity)

        val state = OtpState().apply { expiryTime.value = System.currentTimeMillis() / 1000 + 130 }
        val view = OtpViewState(state, GlobalContext.get().get())
        assertFalse(view.isResendButtonEnabled.loader())
        state.expiryTime.value = System.currentTimeMillis() / 1000 - 1
        assertTrue(view.isResendButtonEnabled.loader())
    }

    companion object {
        /** Finishes the activities still open, which ends their compositions (code countdowns, toasts), so no frame stays pending for the next test. */
        fun closeAll() {
            repeat(20) { idle() } // the requests still on their way (the home screen's) come back first
            val monitor = ActivityLifecycleMonitorRegistry.getInstance()
            Stage.values().flatMap { monitor.getActivitiesInStage(it) }.forEach { it.finish() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200))
            fingerprintSensor(true)
            ShadowBiometricPrompt.reset()
        }

        /** The device's fingerprint sensor (Robolectric's stand-in): present and enrolled, or absent. */
        fun fingerprintSensor(present: Boolean) {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(present)
        }

        fun idle() {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        fun waitFor(activity: Activity, text: String) {
            repeat(300) { if (text !in AppStarter.visibleTexts(activity)) idle() }
            assertTrue("'$text' not shown: ${AppStarter.visibleTexts(activity)}", text in AppStarter.visibleTexts(activity))
        }

        /** From the welcome screen: "Log in", then the e-mail and password typed into the login sheet and Next. */
        fun logIn(activity: Activity, email: String, password: String) {
            AppStarter.click(activity, "Log in")
            waitFor(activity, "E-mail")
            AppStarter.type(activity, "E-mail", email)
            AppStarter.type(activity, "Password", password)
            AppStarter.click(activity, "Next")
            repeat(10) { idle() }
        }

        /** The code typed on the second factor's screen and validated, until the session is saved. */
        fun enterCode(activity: Activity, code: String) {
            waitFor(activity, "Code")
            AppStarter.type(activity, "Code", code)
            AppStarter.click(activity, "Validate")
            val sessions = GlobalContext.get().get<SessionStore>()
            repeat(60) { if (sessions.getSession() == null) idle() }
        }

        private fun node(activity: Activity, text: String, key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode {
            fun roots(view: View): List<ViewRootForTest> = when (view) {
                is ViewRootForTest -> listOf(view)
                is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
                else -> emptyList()
            }
            fun search(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
                else node.children.firstNotNullOfOrNull { search(it) }
            var node = roots(activity.window.decorView).firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: error("no node shows '$text'")
            while (key !in node.config && node.parent != null) node = node.parent!!
            return node
        }

        fun isDisabled(activity: Activity, text: String) =
            node(activity, text, androidx.compose.ui.semantics.SemanticsActions.OnClick).config.getOrNull(SemanticsProperties.Disabled) != null

        fun isError(activity: Activity, label: String) =
            node(activity, label, androidx.compose.ui.semantics.SemanticsActions.SetText).config.getOrNull(SemanticsProperties.Error) != null
    }
}

/** The welcome screen with the back end's stand-in and Ana's account. The jobs that launch it are classes of their own,
 * so each runs in a JVM of its own: a second launch in one JVM did not open the login sheet. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class LoginFromWelcome {
    private lateinit var server: HttpServer
    protected val sessions get() = GlobalContext.get().get<SessionStore>()
    protected val ana get() = BackendStandIn.store.byEmail("ana@example.org")!!

    @Before
    fun startBackEnd() {
        server = SignedIn.startBackend()
        SignedIn.newAna()
        fingerprintSensor(false)
    }

    @After
    fun stop() {
        closeAll()
        SignedIn.stop(server)
    }
}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginBySmsJobTest : LoginFromWelcome() {
    @Test
    fun passwordThenCodeBySmsOpensTheHomeScreen() {
        val launcher = AppStarter.launch()
        val activity = AppStarter.front(launcher)
        logIn(activity, "ana@example.org", "Secret-123a")
        AppStarter.click(activity, "By SMS")
        enterCode(activity, BackendStandIn.store.codes.getValue("+33600000001"))
        assertTrue(AppStarter.front(launcher) is HomeActivity)
        assertEquals("ana@example.org", sessions.getSession()!!.userLogin)
    }
}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordResetJobTest : LoginFromWelcome() {
    /** A refused password says why; "Forgot password?" then sends the reset e-mail to the address typed. */
    @Test
    fun wrongPasswordThenForgotPasswordSendsTheResetEmail() {
        val activity = AppStarter.front(AppStarter.launch())
        logIn(activity, "ana@example.org", "Wrong-123a")
        waitFor(activity, "Wrong e-mail or password")
        AppStarter.click(activity, "Forgot password?")
        assertTrue("ana@example.org" in AppStarter.visibleTexts(activity))
        AppStarter.click(activity, "Send")
        waitFor(activity, "Check your e-mails")
        assertTrue(ana.passwordExpired)
        assertNotEquals("Secret-123a", ana.password)
    }
}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordResetOtherAddressJobTest : LoginFromWelcome() {
    /** In the reset sheet a new address typed replaces the one shown, and Send sends the reset e-mail to it. */
    @Test
    fun forgotPasswordSendsTheResetEmailToTheAddressTypedInTheSheet() {
        val bea = BackendStandIn.store.newAccount("bea@example.org", "Secret-456b", "Bea", "Roux", null, null)
        val activity = AppStarter.front(AppStarter.launch())
        logIn(activity, "ana@example.org", "Wrong-123a")
        waitFor(activity, "Wrong e-mail or password")
        AppStarter.click(activity, "Forgot password?")
        AppStarter.type(activity, "E-mail", "bea@example.org")
        assertTrue("bea@example.org" in AppStarter.visibleTexts(activity))
        assertFalse("ana@example.org" in AppStarter.visibleTexts(activity))
        AppStarter.click(activity, "Send")
        waitFor(activity, "Check your e-mails")
        assertTrue(bea.passwordExpired)
        assertFalse(ana.passwordExpired)
    }
}

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickLoginJobTest : LoginFromWelcome() {
    /** The fingerprint is offered after the second factor; the next start asks for it and opens home. */
    @Test
    fun quickLogInWithTheFingerprint() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        fingerprintSensor(true)
        val first = AppStarter.launch()
        val activity = AppStarter.front(first)
        logIn(activity, "ana@example.org", "Secret-123a")
        AppStarter.click(activity, "By SMS")
        AppStarter.type(activity, "Code", BackendStandIn.store.codes.getValue("+33600000001"))
        AppStarter.click(activity, "Validate")
        waitFor(activity, "Quick login")
        AppStarter.click(activity, "Enable")
        assertTrue(sessions.getSession()!!.useBiometric)
        assertTrue(AppStarter.front(first) is HomeActivity)

        val next = AppStarter.launch()
        val login = AppStarter.front(next)
        assertFalse(login is HomeActivity)
        repeat(5) { idle() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        repeat(40) { if (shadowOf(context).peekNextStartedActivity() == null) idle() }
        assertTrue(AppStarter.front(next) is HomeActivity)
    }
}
