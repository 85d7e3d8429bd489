/*
 * A Koin factory for LoginScreen. It resolves services from the scope, builds the view model with
 * the two response mappers, and pairs it with a LoginStateHolder over the same state.
 */
package app.login

import api.SubscriptionApi
import app.identity.AuthService
import app.logging.EventLogger
import app.session.SessionStore
import app.biometry.BiometryManager
import error.ErrorMessageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginViewModelFactory : (Scope, ParametersHolder) -> LoginScreen {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginScreen {
        // One LoginEvents instance goes to both the view model and the state holder. This is how
        // the holder's derived values follow changes written through that instance.
        val events = LoginEvents()
        // Each lookup uses no qualifier. If a type is missing from the Koin graph, scope.get
        // throws and the whole construction fails.
        val authService = scope.get(AuthService::class, null) as AuthService
        val emailMapper = EmailInfoMapper()
        val otpMapper = OtpInfoMapper()
        val sessionStore = scope.get(SessionStore::class, null) as SessionStore
        val logger = scope.get(EventLogger::class, null) as EventLogger
        val subscriptionApi = scope.get(SubscriptionApi::class, null) as SubscriptionApi
        val biometryManager = scope.get(BiometryManager::class, null) as BiometryManager
        val viewModel = LoginViewModel(
            events,
            authService,
            emailMapper,
            otpMapper,
            sessionStore,
            logger,
            subscriptionApi,
            biometryManager
        )
        val errorMessageMapper = scope.get(ErrorMessageMapper::class, null) as ErrorMessageMapper
        val stateHolder = LoginStateHolder(events, errorMessageMapper)
        return LoginScreen(viewModel, stateHolder)
    }
}
