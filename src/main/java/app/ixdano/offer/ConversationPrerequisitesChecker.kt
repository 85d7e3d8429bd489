/*
 * Fetches the signed-in user's dialogue prerequisites and turns them into a ConsultationAccess,
 * throwing a throwable when the server says no more conversations may be created.
 */
package app.ixdano.offer

import app.dialogue.api.DialoguePrerequisitesApi
import app.network.errors.ApiErrorMapper
import app.session.SessionStore
import suppliers.ConsultationAccess

class ConversationPrerequisitesChecker(
    private val conversationRepository: DialoguePrerequisitesApi,
    private val draftRepository: SessionStore
) {
    suspend fun checkPrerequisites(): ConsultationAccess {
        // checkNotNull throws IllegalStateException when there is no session or it yields no user
        // UUID, so a signed-in session is required.
        val response =
            conversationRepository
                .getDialoguePrerequisites(checkNotNull(draftRepository.getSession()?.getUserUuid()))
        // A null unwrapped body also throws here through checkNotNull.
        val conversationPrerequisites = checkNotNull(ApiErrorMapper.unwrapOrThrow(response))

        // Only an explicit false throws, and null passes; ConversationErrorHandler matches this
        // exact message and maps it to CachedOffers.
        if (conversationPrerequisites.canCreateOneMoreConversation == false) {
            throw Throwable("cantCreateOneMoreConversation")
        }
        // Because false has already thrown, canConsult is true here whether the field was true or
        // null.
        return ConsultationAccess(
            canConsult = conversationPrerequisites.canCreateOneMoreConversation ?: true,
            hasAddressValid = conversationPrerequisites.hasAddressValid,
            hasPatientFileCompleted = conversationPrerequisites.hasPatientFileCompleted,
            hasValidatedIdentity = conversationPrerequisites.hasValidatedIdentity,
        )
    }

    companion object
}
