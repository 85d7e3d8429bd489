/*
 * Builds a PasswordChanger from the scope's UserApi and SessionStore, both resolved without a
 * qualifier; the return type is declared as Any, so callers see only Any from invoke.
 */
package app.di4

import api.UserApi
import app.identity.PasswordChanger
import app.session.SessionStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PasswordChangerFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any =
        PasswordChanger(
            api = bindingContainerBuilder.get(UserApi::class, null) as UserApi,
            session = bindingContainerBuilder.get(SessionStore::class, null) as SessionStore,
        )
}
