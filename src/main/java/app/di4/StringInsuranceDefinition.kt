package app.di4

import app.dialogue.api.InsuranceCardApi
import app.ui.resources.StringProviders
import network.PrimaryApiClient

/**
 * Definition factory; [variant] selects which definition is built.
 */
class StringInsuranceDefinition(val variant: Int) : Function2<ch.a_2, Yg.a_2, Any> {

    override fun invoke(scope: ch.a_2, parameters: Yg.a_2): Any {
        return when (variant) {
            // Variant 0 needs nothing from scope or parameters; every other value builds the
            // InsuranceCardApi service.
            0 -> StringProviders()
            else -> scope.a<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(InsuranceCardApi::class.java)
        }
    }
}
