package app.identity

import app.dialogue.api.ConversationWorkflowApi
import app.network.errors.ApiErrorMapper
import java.util.UUID

/**
 * Calls cancelAppointment flux to delete appointment using its UUID
 */
class PatientFileDeleter(
    private val api: ConversationWorkflowApi,
) {
    /**
     * Deletes appointment by uuid.
     */
    suspend fun deleteByUuid(uuid: UUID) {
        // The result is discarded; only the error mapping matters, so a failed cancellation
        // throws.
        ApiErrorMapper.unwrapOrThrow(api.cancelAppointment(uuid))
    }
}
