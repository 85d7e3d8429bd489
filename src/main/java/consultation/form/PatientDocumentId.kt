/*
 * Holds a patient file's patient id and whether the file has no parent user.
 */
package consultation.form

import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto

class PatientDocumentId(
    val patientId : String,
    val isPrimary : Boolean
) {
    companion object {
        fun from (dto : PatientFileWithUserInfoDto) : PatientDocumentId {
            // A null patientId throws NullPointerException here.
            return PatientDocumentId(
                patientId = dto.patientId!!,
                isPrimary = dto.userParent == null
            )
        }
    }
}
