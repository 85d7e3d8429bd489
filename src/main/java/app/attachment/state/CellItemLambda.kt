package app.attachment.state

import domain.Gender2
import fr.galrelor.openapi.dialogue.model.Genders
import fr.galrelor.openapi.dialogue.model.PatientFileDto

/**
 * PatientMapper's body: the patient file as AttachmentInfo, as PersonInfoSection shows it (name: first name,
 * detail: last name, date: birth date); id, attachmentId and value: the file's, serverId: the patient id.
 */
class CellItemLambda {
    companion object {
        fun from(dto: PatientFileDto) = AttachmentInfo(
            id = dto.idPatientFile,
            attachmentId = dto.idPatientFile,
            serverId = dto.patientId,
            localFileId = dto.idPatientFile.toString(),
            name = dto.userFirstname,
            date = dto.birthdate?.toLocalDate(),
            detail = dto.userLastname,
            gender = when (dto.gender) {
                Genders.MALE -> Gender2.Male
                Genders.FEMALE -> Gender2.Female
                else -> Gender2.Other
            },
            value = dto.idPatientFile.toString(),
        )
    }
}
