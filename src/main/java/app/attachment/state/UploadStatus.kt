/*
 * Converts an NHIResponseDto's identity status and document-validation status into two independent
 * values, a phase and a reason, which the section's providers read together.
 */
package app.attachment.state

import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte
import fr.galrelor.openapi.identity.model.NHIIdentityStatusDte
import fr.galrelor.openapi.identity.model.NHIResponseDto

/**
 * The INS's state: its phase (the union of AttachmentContentBuilder's and RecoveredValueProvider's, in
 * their whens' order) and the document's reason.
 */
class UploadStatus(@JvmField val phase: UploadPhase, @JvmField val reason: UploadReason) {
    /**
     * from() never yields Pending or Failed.
     */
    enum class UploadPhase { Idle, Temporary, Pending, Failed, Recovered }

    enum class ValidationKind { Invalid }

    sealed class UploadReason {
        object ReasonNone : UploadReason()
        object ReasonTemporary : UploadReason()
        object ReasonRejected : UploadReason()
        /**
         * Carries a ValidationKind, and Invalid is its only value.
         */
        class ReasonCustom(val kind: ValidationKind) : UploadReason()
    }

    companion object {
        fun from(dto: NHIResponseDto) = UploadStatus(
            when (dto.status) {
                // Any status other than TEMPORARY or RECOVERED, null included, falls to Idle.
                NHIIdentityStatusDte.TEMPORARY -> UploadPhase.Temporary
                NHIIdentityStatusDte.RECOVERED -> UploadPhase.Recovered
                else -> UploadPhase.Idle
            },
            when (dto.documentValidationStatus) {
                // Pending documents map to ReasonTemporary and refused ones to ReasonRejected. Any
                // other value, null included, maps to ReasonNone, and ReasonCustom is never
                // produced here.
                IdentityDocumentValidationStatusesDte.PENDING -> UploadReason.ReasonTemporary
                IdentityDocumentValidationStatusesDte.REFUSED -> UploadReason.ReasonRejected
                else -> UploadReason.ReasonNone
            },
        )
    }
}
