package app.attachment.state

import fr.galrelor.openapi.dialogue.model.PatientFileDto
import fr.galrelor.openapi.identity.model.NHIResponseDto
import fr.galrelor.openapi.identity.model.PatientDto

/** IdentityViewModel.validate: whether the patient's identity is valid. */
class ValidationMapper : (PatientDto) -> Boolean {
    override fun invoke(dto: PatientDto) = dto.valid
}

/** IdentityViewModel.loadIns: the patient file as the section shows it. */
class PatientMapper(private val map: (PatientFileDto) -> AttachmentInfo) : (PatientFileDto) -> AttachmentInfo {
    override fun invoke(dto: PatientFileDto) = map(dto)
}

/** IdentityViewModel.submitIdentity: the INS answer as its upload status. */
class InsMapper(private val map: (NHIResponseDto) -> UploadStatus) : (NHIResponseDto) -> UploadStatus {
    override fun invoke(dto: NHIResponseDto) = map(dto)
}
