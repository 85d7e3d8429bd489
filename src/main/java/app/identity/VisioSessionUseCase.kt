/*
 * Fetches video-session data for the signed-in user or for a given patient.
 */
package app.identity

import api.VisioApi
import app.conversation.VisioSessionMapper
import app.network.errors.unwrapOrThrow
import app.session.SessionStore
import fr.galrelor.openapi.identity.model.VisioSessionsDto
import java.util.UUID

class VisioSessionUseCase(
    val remote: VisioApi,
    val sessionStore: SessionStore,
) {
    suspend fun getCurrentVisioSessions(): String {
        // The !! covers the whole chain, so a missing session or a null user UUID both throw.
        return remote.getTwilioToken(sessionStore.getSession()?.getUserUuid()!!).unwrapOrThrow()!!
    }
    suspend fun getVisioSessions(patientId: String, mapper: VisioSessionMapper): Any? {
        // UUID.fromString throws IllegalArgumentException when patientId is not in UUID form.
        return mapper(remote.getVisioSession(UUID.fromString(patientId)).unwrapOrThrow()!!)
    }
}
