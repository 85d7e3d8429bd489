/*
 * A zero-argument callback that dispatches on kind. Kind 0 builds a TextEntryView for the c_2
 * target, and kind 1 moves a LoginScreen on to the Password event. Any other kind calls k().f on a
 * BacsMandateConfirmationActivity. Each branch casts target without a check, so a kind paired with
 * the wrong target type throws ClassCastException.
 */
package app.challenge

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.h_2
import com.stripe.android.stripe3ds2.transactions.b_2
import com.stripe.android.stripe3ds2.views.c_2
import customization.CresChallengeActivityConfig
import app.login.LoginEvents
import app.login.LoginScreen
import app.login.LoginViewModel
import app.logging.EventLogger

class ActionFunction0Alt(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> run {
                val screen: c_2 = target as c_2
                // The view's context comes from an EntryViewFactory, and the cast throws if the
                // stored value is of another type.
                val screenState: EntryViewFactory = screen.M.value as EntryViewFactory
                // A null J is turned into the same UninitializedPropertyAccessException that
                // reading a lateinit cresData property would raise.
                val cres: b_2 = screen.J
                    ?: throw UninitializedPropertyAccessException("lateinit property cresData has not been initialized")
                val config: CresChallengeActivityConfig = screen.A
                val textBox = TextEntryView(screenState.context)
                textBox.setTextEntryLabel(cres.h)
                textBox.setTextBoxCustomization(config.textBoxCustomization)
                textBox
            }

            1 -> run {
                val screen: LoginScreen = target as LoginScreen
                val screenState: LoginViewModel = screen.viewModel
                // This runs whatever the current event is, unlike the guarded close and back
                // actions that check for ForgotPassword first. It logs the click first and then
                // sets the shared event flow to Password.
                EventLogger.logEvent(screenState.analytics, "LoginPasswordRecoveryClickNext")
                val events: LoginEvents = screenState.events
                events.current.value = LoginEvents.LoginEvent.Password
                Unit
            }

            else ->
                run {
                    val event: BacsMandateConfirmationActivity = target as BacsMandateConfirmationActivity
                    event
                        .k()
                        .f(
                            h_2.a_2
                                .a,
                        )
                    Unit
                }
        }
}
