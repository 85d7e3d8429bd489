/*
 * Koin definition that builds a LocalizedCallHelper; both the kind argument and the call's
 * parameters are ignored.
 */
package app.di3

import api.ProductTermsApi
import app.identity.LocalizedCallHelper
import locale.LanguageResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a LocalizedCallHelper from ProductTermsApi and LanguageResolver. ModuleSetup passes kind 1.
 */
class LocalizedCallHelperDefinition(kind: Int) : (Scope, ParametersHolder) -> LocalizedCallHelper {
    /**
     * Each dependency is looked up by class with a null qualifier, so only the default bindings of
     * ProductTermsApi and LanguageResolver are used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LocalizedCallHelper =
        LocalizedCallHelper(scope.get(ProductTermsApi::class, null), scope.get(LanguageResolver::class, null))
}
