package app.addfamilymember.wiring

import app.di.ParametersHolder
import app.di.ScopeBuilder

internal class ServiceFactory : Function2<ScopeBuilder, ParametersHolder, ServiceHolder> {
    /**
     * Needs nothing from the scope; each call returns a new ServiceHolder.
     */
    override fun invoke(p1: ScopeBuilder, p2: ParametersHolder): ServiceHolder {
        return ServiceHolder()
    }
}
