/*
 * Koin factory that creates a PractitionerSelector backed by the scope's DialogueApi, ignoring the
 * call parameters.
 */
package app.consultation3

import app.dialogue.api.DialogueApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class SearchServiceFactory : Function2<Scope, ParametersHolder, PractitionerSelector> {
    override fun invoke(scope: Scope, params: ParametersHolder) : PractitionerSelector {
        return PractitionerSelector(scope.get(clazz = DialogueApi::class, qualifier = null))
    }
}
