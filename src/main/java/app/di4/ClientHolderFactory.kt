/*
 * Koin factory that builds a ClientHolder around the API client resolved from the scope with no
 * qualifier; the parameters holder is not read.
 */
package app.di4

import api.LifenDoctorApi
import app.identity.ClientHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class ClientHolderFactory : Function2<Scope, ParametersHolder, ClientHolder> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): ClientHolder =
        ClientHolder(client = bindingContainerBuilder.get(LifenDoctorApi::class, null) as LifenDoctorApi)
}
