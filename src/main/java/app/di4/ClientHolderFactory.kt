package app.di4

import api.LifenDoctorApi
import app.identity.ClientHolder
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters

/**
 * Wraps the API resolved from the scope in a new ClientHolder on each call. Parameters are
 * ignored.
 */
class ClientHolderFactory : Function2<ScopeBuilder, FactoryParameters, ClientHolder<LifenDoctorApi>> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): ClientHolder<LifenDoctorApi> =
        ClientHolder(client = bindingContainerBuilder.get(LifenDoctorApi::class, null) as LifenDoctorApi)
}
