/*
 * Koin factory that builds a PasswordScreenViewModel. One new PasswordData goes to both
 * PasswordStateBundle and PasswordFlows, so the two share it. The EventLogger comes from the
 * scope.
 */
package app.ui.callbacks

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.signup.PasswordData
import app.signup.PasswordFlows
import app.signup.PasswordScreenViewModel
import app.signup.PasswordStateBundle
import app.logging.EventLogger

class BirthDateStepViewModelInitializer : Function2<Scope, ParametersHolder, PasswordScreenViewModel> {
    override fun invoke(scopeBuilder: Scope, parameters: ParametersHolder): PasswordScreenViewModel {
        // A fresh PasswordData is made on each call, so view models never share it.
        val passwordData = PasswordData()
        return PasswordScreenViewModel(
            PasswordStateBundle(
                passwordData,
                scopeBuilder.get(EventLogger::class, null, null)
            ),
            PasswordFlows(passwordData)
        )
    }
}
