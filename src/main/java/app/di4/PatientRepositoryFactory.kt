package app.di4

import api.PatientApi
import app.identity.PatientRepository
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters
import app.phone2.PhoneNumberFormatter
import app.session.SessionStore

/**
 * Returns a new PatientRepository typed as Any. All three dependencies come from the scope, and
 * call-site parameters are not read.
 */
class PatientRepositoryFactory : Function2<ScopeBuilder, FactoryParameters, Any> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): Any =
        PatientRepository(
            patientApi = bindingContainerBuilder.get(PatientApi::class, null) as PatientApi,
            sessionStore = bindingContainerBuilder.get(SessionStore::class, null) as SessionStore,
            phone = bindingContainerBuilder.get(PhoneNumberFormatter::class, null) as PhoneNumberFormatter,
        )
}
