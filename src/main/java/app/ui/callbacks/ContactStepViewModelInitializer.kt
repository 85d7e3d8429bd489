/*
 * Koin factory that builds a SignupViewModel from a SignupPresenter and a SignupInfoState. Both
 * are wired to the same new SignupInfoData. The EventLogger, AccountRegistrar and
 * ErrorMessageMapper are resolved from the scope, and the ParametersHolder is never read.
 */
package app.ui.callbacks

import app.signup2.SignupInfoData
import app.signup2.SignupInfoState
import app.signup2.SignupPresenter
import app.signup2.SignupViewModel
import error.ErrorMessageMapper
import app.identity.AccountRegistrar
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.logging.EventLogger

class ContactStepViewModelInitializer : Function2<Scope, ParametersHolder, SignupViewModel> {
    override fun invoke(scopeBuilder: Scope, parameters: ParametersHolder): SignupViewModel {
        // Passing this one SignupInfoData to both constructors links the presenter and the state.
        // A new one is made for every view model built here.
        val presenter = SignupInfoData()
        return SignupViewModel(
            SignupPresenter(
                presenter,
                scopeBuilder.get(EventLogger::class, null, null),
                scopeBuilder.get(AccountRegistrar::class, null, null),
            ),
            SignupInfoState(
                presenter,
                scopeBuilder.get(ErrorMessageMapper::class, null, null)
            )
        )
    }
}
