/*
 * Drives the whole sign-up through the launched app's screens, finding each field and button by
 * its visible text, against the BackendStandIn server. It then checks the session saved in Koin's
 * SessionStore and the account that the store recorded. Two smaller tests take one step's view
 * model straight from Koin and feed it input with no screen shown.
 */
package app.ui.callbacks

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.closeAll
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.enterCode
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.fingerprintSensor
import fr.galrelor.presentation.authentication.LoginJobTest.Companion.waitFor
import fr.galrelor.presentation.home.HomeActivity
import org.junit.After
import app.signup.PasswordRuleUpdater
import app.signup.PasswordScreenViewModel
import app.signup2.SignupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/**
 * Sign-up from the start screen's "Create an account" to its end, against the back end's stand-in:
 * identity and consent, the e-mail checked (the stand-in sends the code there), phone, password, then the code.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignupJobTest {
    private lateinit var server: HttpServer

    @Before
    fun startBackEnd() {
        // startBackend points the app at the fresh server through a system property, so it has to
        // run before the app is launched.
        server = SignedIn.startBackend()
        fingerprintSensor(false)
    }

    @After
    fun stop() {
        // closeAll runs first, while the server and Koin are still up, because SignedIn.stop shuts
        // both down.
        closeAll()
        SignedIn.stop(server)
    }

    @Test
    fun signupEndsSignedInOnTheHomeScreen() {
        val launcher = AppStarter.launch()
        val activity = AppStarter.front(launcher)
        // The e-mail, names and birth date are all typed on the first step, before its Next.
        AppStarter.click(activity, "Create an account")
        AppStarter.type(activity, "E-mail", "new@example.org")
        AppStarter.type(activity, "First name", "Léa")
        AppStarter.type(activity, "Last name", "Petit")
        AppStarter.type(activity, "Birth date", "23/09/1992")
        AppStarter.click(activity, "Next")
        AppStarter.click(activity, "Accept")
        // Each later step is awaited by its title before typing; waitFor fails the test if the
        // title never shows within its limit.
        waitFor(activity, "Your mobile phone")
        AppStarter.type(activity, "Mobile phone", "2015550123")
        AppStarter.click(activity, "Next")
        waitFor(activity, "Choose a password for your account.")
        AppStarter.type(activity, "Password", "Secret-123a")
        AppStarter.click(activity, "Next")
        // The code is read from the store's codes, keyed by the e-mail typed on the first step, so
        // the test needs no mailbox.
        enterCode(activity, BackendStandIn.store.codes.getValue("new@example.org"))

        // front follows a newly started activity when there is one, so this holds only if
        // finishing sign-up started HomeActivity.
        assertTrue(AppStarter.front(launcher) is HomeActivity)
        assertEquals("new@example.org", GlobalContext.get().get<SessionStore>().getSession()!!.userLogin)
        val account = BackendStandIn.store.byEmail("new@example.org")!!
        assertEquals("Secret-123a", account.password)
        assertTrue(account.cgu)
        // The birth date typed in day/month/year order is expected to be stored as an ISO date, in
        // year-month-day order.
        assertEquals("1992-09-23", account.birthdate!!.toLocalDate().toString())
    }

    /** The identity step's birth date (SignupPresenter): a day that the month does not have is no date. */
    @Test
    fun impossibleBirthDateIsNoDate() {
        // The identity step is reached through the view model's nav, taken from Koin with no
        // screen shown.
        val step = GlobalContext.get().get<SignupViewModel>().nav
        // February has no 31st, so the result is null rather than a date rolled over into March;
        // the 29th of that leap year parses.
        step.onBirthDateChange("31/02/1992")
        assertNull(step.viewModel.birthDate)
        step.onBirthDateChange("29/02/1992")
        assertEquals(LocalDate.of(1992, 2, 29), step.viewModel.birthDate)
    }

    /** The password step's rules (PasswordValidator), on the step's view model as Koin builds it: Next waits for all but the special character. */
    @Test
    fun passwordRulesGateTheNextButton() {
        val step = GlobalContext.get().get<PasswordScreenViewModel>()
        val type = PasswordRuleUpdater(step)
        // uiState has one flow per rule plus allRulesPassedFlow, each read straight after a call.
        val flows = step.uiState
        fun rules() = listOf(flows.lengthOkFlow.value, flows.upperCaseOkFlow.value, flows.lowerCaseOkFlow.value,
            flows.numberOkFlow.value, flows.specialCharOkFlow.value)
        // "abc" has only lower-case letters and is too short, so the lower-case rule, third in the
        // list, is the only one that holds.
        type("abc")
        assertEquals(listOf(false, false, true, false, false), rules())
        assertFalse(flows.allRulesPassedFlow.value)
        // The accented capital counts as upper case, and the hyphen counts as the special
        // character.
        type("Éclair-42")
        assertEquals(listOf(true, true, true, true, true), rules())
        assertTrue(flows.allRulesPassedFlow.value)
        // With no special character, allRulesPassedFlow is still true: that rule is shown but does
        // not hold back Next.
        type("Eclair42")
        assertEquals(false, flows.specialCharOkFlow.value)
        assertTrue(flows.allRulesPassedFlow.value)
        // 9 + 22 = 31 characters with every class present, yet the rules fail, so a maximum length
        // below 31 applies.
        type("Eclair42-" + "x".repeat(22))
        assertFalse(flows.allRulesPassedFlow.value)
    }
}
