/*
 * Builds one of two Koin definitions from a scope and call-time parameters, chosen by variant.
 * Variant 0 wraps caller-supplied Boolean flows in an AllTrueFlow, and any other value asks the
 * scope's PrimaryApiClient for a ConsultationReportApi service.
 */
package app.di4

import app.dialogue.api.ConsultationReportApi
import app.flow.predicates.AllTrueFlow
import kotlinx.coroutines.flow.Flow
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class AllTrueFlowDefinition(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                // The lookup goes by the raw Iterable class, so element types are not checked
                // here, and a missing parameter ends resolution with the exception.
                val flows = parameters.getOrNull<Iterable<Flow<Boolean>>>(Iterable::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + Iterable::class.getFullName() + '\''
                    )
                AllTrueFlow(sources = flows)
            }
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(ConsultationReportApi::class.java)
        }
    }
}
