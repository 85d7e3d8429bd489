/*
 * Koin definition function that returns a new ServiceHolder on each call without reading the scope
 * or the parameters.
 */
package app.addfamilymember.wiring

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceFactory : Function2<Scope, ParametersHolder, ServiceHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceHolder {
        return ServiceHolder()
    }
}
