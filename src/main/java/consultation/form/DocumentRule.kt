package consultation.form

import app.api.dto.DocumentUpload
import error.ErrorMessageMapper

/**
 * The rules of the INS document's type sheet (IdentityDocumentViewModel): which type each cell
 * shows as picked, when the last two cells show, and when a pick may be confirmed.
 */
object DocumentRule {
    fun isNameValid(type: DocumentUpload.Kind?) = type == DocumentUpload.Kind.IdentityCard
    fun isTypeValid(type: DocumentUpload.Kind?) = type == DocumentUpload.Kind.Passport
    fun isCountryValid(type: DocumentUpload.Kind?) = type == DocumentUpload.Kind.Visa
    fun isNumberValid(type: DocumentUpload.Kind?) = type == DocumentUpload.Kind.BirthCertificate
    fun isExpirationDateValid(type: DocumentUpload.Kind?) = type == DocumentUpload.Kind.CivilRegistration

    /** The birth certificate and civil registration cells show once the patient is loaded. */
    fun isIssuerValid(patient: PatientDocumentId?) = patient != null
    fun isBirthDateValid(patient: PatientDocumentId?) = patient != null

    /** A pick may be confirmed once a type is picked (the tracker maps a save's error, not a pick). */
    fun isAttachmentValid(type: DocumentUpload.Kind?, @Suppress("UNUSED_PARAMETER") tracker: ErrorMessageMapper) = type != null
}
