package app.di4

import api.UserApi
import app.identity.PasswordChanger
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters
import app.session.SessionStore

/**
 * Returns a new PasswordChanger typed as Any, built from the scope's UserApi and SessionStore.
 */
class PasswordChangerFactory : Function2<ScopeBuilder, FactoryParameters, Any> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): Any =
        PasswordChanger(
            userApi = bindingContainerBuilder.get(UserApi::class, null) as UserApi,
            sessionStore = bindingContainerBuilder.get(SessionStore::class, null) as SessionStore,
        )
}
