package app.di4

import app.dialogue.api.PatientFileApi
import app.identity.PatientFileRepository
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters
import app.session.SessionStore

/**
 * Returns a new PatientFileRepository typed as Any. Both dependencies come from the scope, and
 * parameters are ignored.
 */
class PatientFileRepositoryFactory : Function2<ScopeBuilder, FactoryParameters, Any> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): Any =
        PatientFileRepository(
            patientFileApi = bindingContainerBuilder.get(PatientFileApi::class, null) as PatientFileApi,
            sessionStore = bindingContainerBuilder.get(SessionStore::class, null) as SessionStore,
        )
}
