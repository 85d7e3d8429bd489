/*
 * Builds an ErrorMessageMapper from the scope's Context when variant is 0, and any other variant,
 * negative ones included, yields the PatientStatisticsApi service created by the PrimaryApiClient.
 */
package app.di4

import android.content.Context
import app.dialogue.api.PatientStatisticsApi
import error.ErrorMessageMapper
import network.PrimaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class CellItemLambda(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            // Resolution fails here if no Context definition can be reached from this scope.
            0 -> ErrorMessageMapper(scope.get<Context>(Context::class, null))
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(PatientStatisticsApi::class.java)
        }
    }
}
