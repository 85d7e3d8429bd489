package app.ixdano.offer

import app.dialogue.api.DialoguePrerequisitesApi
import app.session.SessionStore
import kotlin.jvm.functions.Function2

class ConversationPrerequisitesFactory :
        Function2<ch.a_2, Yg.a_2, ConversationPrerequisitesChecker> {
    override fun invoke(
            scope: ch.a_2,
            parameters: Yg.a_2
    ): ConversationPrerequisitesChecker {
        // Both dependencies are taken from scope, each looked up by class with a null second
        // argument.
        return ConversationPrerequisitesChecker(
                conversationRepository = scope.a(DialoguePrerequisitesApi::class, null),
                draftRepository = scope.a(SessionStore::class, null)
        )
    }
}
