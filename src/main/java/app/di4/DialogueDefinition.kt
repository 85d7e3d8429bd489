/*
 * Supplies one of two objects depending on the index fixed at construction: index 0 wraps the
 * caller's Flow parameter in a SuccessStateFlow, while every other index asks the scope's
 * PrimaryApiClient to create a DialogueApi service. Only index 0 reads the parameters holder.
 */
package app.di4

import app.dialogue.api.DialogueApi
import app.loading.SuccessStateFlow
import kotlinx.coroutines.flow.Flow
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

class DialogueDefinition(private val i: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        var it = i
        return when (it) {
            0 -> {
                // No Flow parameter means a DefinitionParameterException naming the missing type.
                val status = parametersHolder.getOrNull<Flow<Nothing>>(Flow::class)
                    ?: throw DefinitionParameterException("No value found for type '${Flow::class.getFullName()}'")
                SuccessStateFlow(source = status)
            }

            else -> {
                val primaryApiClient = bindingContainerBuilder.get(PrimaryApiClient::class, null) as PrimaryApiClient
                primaryApiClient.createService(DialogueApi::class.java)
            }
        }
    }
}
