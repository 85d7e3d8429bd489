/*
 * Koin factory that builds a PhoneSignupView. PhoneSignupArgs and SignupPhonePresenter share one
 * fresh SignupPhoneData, and a PhoneNumberFormatter is added as well. The formatter is looked up
 * from the scope three times, so how it is declared in Koin decides the outcome: a single gives
 * one shared instance, a factory gives three separate ones.
 */
package app.ui.callbacks

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import signup.phone.PhoneSignupArgs
import signup.phone.PhoneSignupView
import signup.phone.SignupPhoneData
import signup.phone.SignupPhonePresenter
import app.phone2.PhoneNumberFormatter
import app.logging.EventLogger

internal class PasswordStepViewModelInitializer : Function2<Scope, ParametersHolder, PhoneSignupView> {
    override fun invoke(scopeBuilder: Scope, parameters: ParametersHolder): PhoneSignupView {
        // This object is shared by the args and the presenter, so a change made through one is
        // seen by the other.
        val state = SignupPhoneData()
        return PhoneSignupView(
            PhoneSignupArgs(
                state,
                scopeBuilder.get(PhoneNumberFormatter::class, null, null),
                scopeBuilder.get(EventLogger::class, null, null)
            ),
            SignupPhonePresenter(
                state,
                scopeBuilder.get(PhoneNumberFormatter::class, null, null)
            ),
            scopeBuilder.get(PhoneNumberFormatter::class, null, null)
        )
    }
}
