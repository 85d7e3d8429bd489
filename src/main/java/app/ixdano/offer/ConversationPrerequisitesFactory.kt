/*
 * Koin factory lambda that builds a ConversationPrerequisitesChecker from the scope, resolving the
 * prerequisites API and the session store by type with no qualifier; the parameters holder is
 * ignored.
 */
package app.ixdano.offer

import app.dialogue.api.DialoguePrerequisitesApi
import app.session.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConversationPrerequisitesFactory :
        Function2<Scope, ParametersHolder, ConversationPrerequisitesChecker> {
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): ConversationPrerequisitesChecker {
        return ConversationPrerequisitesChecker(
                conversationRepository = scope.get(DialoguePrerequisitesApi::class, null),
                draftRepository = scope.get(SessionStore::class, null)
        )
    }
}
