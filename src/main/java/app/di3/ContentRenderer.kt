/*
 * Koin definition that builds a PlacesRepository; both the kind argument and the call's parameters
 * are ignored.
 */
package app.di3

import api.NhiApi
import app.identity.PlacesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a PlacesRepository over NhiApi. ModuleSetup passes kind 1.
 */
class ContentRenderer(kind: Int) : (Scope, ParametersHolder) -> PlacesRepository {
    /**
     * Takes the default, unqualified NhiApi binding, and Koin throws if there is none.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PlacesRepository =
        PlacesRepository(scope.get(NhiApi::class, null))
}
