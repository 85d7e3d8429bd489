/*
 * Holds the identity step's repositories and mappers and writes the result of each call into the
 * shared AttachmentFlows. loadIns must run before submitIdentity or loadPatient, because both of
 * them read the server id from cellItem.
 */
package app.attachment.state

import app.identity.NhiRepository
import app.identity.PatientFileRepository
import app.identity.PatientRepository
import java.util.UUID

class IdentityViewModel(
    val patientId: UUID?,
    @JvmField val state: AttachmentFlows,
    val validateUseCase: PatientRepository,
    val fetchInsUseCase: PatientFileRepository,
    val submitUseCase: NhiRepository,
    val validationMapper: ValidationMapper,
    val patientMapper: PatientMapper,
    val insMapper: InsMapper
) {

    /** The same flows under the name the Java actions read (ResetSelectionAction, MultiActionRunnable). */
    @JvmField val flows = state

    init {
        // Set once at construction: for example, a null patientId sets hasPatientId to false.
        state.hasPatientId.value = patientId != null
    }

    suspend fun validate() {
        state.validated.value = validateUseCase.fetchPatient(patientId, validationMapper)
    }

    suspend fun loadIns() {
        state.cellItem.value = fetchInsUseCase.getPatientFile(patientId, patientMapper)
    }

    suspend fun submitIdentity() {
        // A missing result is reported as "NO_CONTENT", which ErrorRecoveryLambda handles
        state.insResult.value = submitUseCase.fetchNhi(
            state.cellItem.value!!.serverId!!,
            insMapper
        ) ?: throw IllegalStateException("NO_CONTENT")
    }

    suspend fun loadPatient() {
        // Like submitIdentity, this throws when cellItem or its serverId is still null.
        state.patientResult.value = submitUseCase.getNhiStatus(state.cellItem.value!!.serverId!!)
    }

    companion object
}
