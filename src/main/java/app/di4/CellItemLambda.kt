package app.di4

import android.content.Context
import app.dialogue.api.PatientStatisticsApi
import error.ErrorMessageMapper
import network.PrimaryApiClient

/**
 * Definition factory; [variant] selects which definition is built.
 */
class CellItemLambda(val variant: Int) : Function2<ch.a_2, Yg.a_2, Any> {

    override fun invoke(scope: ch.a_2, parameters: Yg.a_2): Any {
        return when (variant) {
            // Variant 0 yields an ErrorMessageMapper over the Context; every other variant yields
            // the PatientStatisticsApi service from PrimaryApiClient.
            0 -> ErrorMessageMapper(scope.a<Context>(Context::class, null))
            else -> scope.a<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(PatientStatisticsApi::class.java)
        }
    }
}
