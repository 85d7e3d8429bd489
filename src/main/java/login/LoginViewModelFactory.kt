/*
 * Koin definition for LoginViewModel. Each call resolves the five dependencies from the given
 * scope and builds a new instance, ignoring the parameters holder.
 */
package login

import api.SubscriptionApi
import config.ConfigHolder
import app.logging.EventLogger
import app.session.SessionStore
import logging.LoggerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoginViewModelFactory : (Scope, ParametersHolder) -> LoginViewModel {
    @Override
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        // scope.get throws if a binding is missing, so each of these types must be declared in the
        // loaded modules.
        return LoginViewModel(
            loginUseCase = scope.get<SessionStore>(),
            otpUseCase = scope.get<LoggerHolder.Companion>(),
            analytics = scope.get<EventLogger>(),
            sessionManager = scope.get<ConfigHolder>(),
            repository = scope.get<SubscriptionApi>()
        )
    }
}
