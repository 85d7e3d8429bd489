/*
 * Index 0 turns a Flow parameter into a NonNullFlow; every other index resolves the
 * SecondaryApiClient from the scope and creates a PatientApi service from it.
 */
package app.di4

import api.PatientApi
import app.flow.predicates.NonNullFlow
import kotlinx.coroutines.flow.Flow
import network.SecondaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

class NonNullFlowDefinition(private val i: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        var it = i
        return when (it) {
            0 -> {
                // Missing Flow parameter: DefinitionParameterException with the qualified Flow
                // class name in its message.
                val source = parametersHolder.getOrNull<Flow<Nothing>>(Flow::class)
                    ?: throw DefinitionParameterException("No value found for type '${Flow::class.getFullName()}'")
                NonNullFlow(source = source)
            }

            else -> {
                // Resolved without a qualifier, so an unqualified SecondaryApiClient definition
                // must exist or get throws.
                val secondaryApiClient = bindingContainerBuilder.get(SecondaryApiClient::class, null) as SecondaryApiClient
                secondaryApiClient.createService(PatientApi::class.java)
            }
        }
    }
}
