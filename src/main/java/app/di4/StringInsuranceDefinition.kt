/*
 * Gives the StringProviders object itself for variant 0, with no scope lookup, and for any other
 * variant the InsuranceCardApi service created by the scope's PrimaryApiClient.
 */
package app.di4

import app.dialogue.api.InsuranceCardApi
import app.ui.resources.StringProviders
import network.PrimaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class StringInsuranceDefinition(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            // The name refers to a singleton object, so the same instance comes back on each call.
            0 -> StringProviders
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(InsuranceCardApi::class.java)
        }
    }
}
