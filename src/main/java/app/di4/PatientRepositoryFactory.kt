/*
 * Assembles a PatientRepository from three scope dependencies: PatientApi, SessionStore passed as
 * sessionManager, and PhoneNumberFormatter passed as translator. Each is looked up with no
 * qualifier, so a missing definition for any of them stops construction; parameters are never
 * read.
 */
package app.di4

import api.PatientApi
import app.identity.PatientRepository
import app.phone2.PhoneNumberFormatter
import app.session.SessionStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PatientRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any =
        PatientRepository(
            patientApi = bindingContainerBuilder.get(PatientApi::class, null) as PatientApi,
            sessionManager = bindingContainerBuilder.get(SessionStore::class, null) as SessionStore,
            translator = bindingContainerBuilder.get(PhoneNumberFormatter::class, null) as PhoneNumberFormatter,
        )
}
