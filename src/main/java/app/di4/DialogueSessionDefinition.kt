/*
 * Index 0, set at construction, wraps a Flow passed in the parameters as a LoadingStateFlow; any
 * other value, for example 1 or -1, resolves the PrimaryApiClient from the scope and creates a
 * DialogueSessionApi service from it.
 */
package app.di4

import app.dialogue.api.DialogueSessionApi
import app.loading.LoadingStateFlow
import kotlinx.coroutines.flow.Flow
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

class DialogueSessionDefinition(private val i: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        var it = i
        return when (it) {
            0 -> {
                // A missing Flow parameter raises DefinitionParameterException instead of wrapping
                // null.
                val source = parametersHolder.getOrNull<Flow<Nothing>>(Flow::class)
                    ?: throw DefinitionParameterException("No value found for type '${Flow::class.getFullName()}'")
                LoadingStateFlow(source = source)
            }

            else -> {
                val primaryApiClient = bindingContainerBuilder.get(PrimaryApiClient::class, null) as PrimaryApiClient
                primaryApiClient.createService(DialogueSessionApi::class.java)
            }
        }
    }
}
