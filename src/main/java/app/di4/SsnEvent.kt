package app.di4

import app.dialogue.api.PlanningApi
import app.flow.ItemSource
import app.loading.ResetStateAction
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName

/**
 * Definition factory; [variant] selects which definition is built.
 */
class SsnEvent(val variant: Int) : Function2<ch.a_2, Yg.a_2, Any> {

    override fun invoke(scope: ch.a_2, parameters: Yg.a_2): Any {
        // Every variant other than 0 yields PlanningApi and ignores the parameters.
        return when (variant) {
            0 -> {
                // ItemSource must be supplied by the caller; a null lookup fails with
                // DefinitionParameterException naming the fully qualified type.
                val itemSource = parameters.b<ItemSource>(ItemSource::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + ItemSource::class.getFullName() + '\''
                    )
                ResetStateAction(itemSource = itemSource)
            }
            else -> scope.a<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(PlanningApi::class.java)
        }
    }
}
