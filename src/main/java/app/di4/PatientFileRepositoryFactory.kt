/*
 * Creates a PatientFileRepository wired to the PatientFileApi and SessionStore that the scope
 * resolves; definition parameters are ignored and resolution fails if either dependency is not
 * registered.
 */
package app.di4

import app.dialogue.api.PatientFileApi
import app.identity.PatientFileRepository
import app.session.SessionStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PatientFileRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any =
        PatientFileRepository(
            api = bindingContainerBuilder.get(PatientFileApi::class, null) as PatientFileApi,
            session = bindingContainerBuilder.get(SessionStore::class, null) as SessionStore,
        )
}
