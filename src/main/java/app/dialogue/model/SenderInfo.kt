/*
 * Builds sender details from a SenderDto, taking the name from formatSenderName. A missing college
 * number or signature becomes an empty string, and the signature is trimmed into speciality.
 */
package app.dialogue.model

import app.identity.formatSenderName
import fr.galrelor.openapi.dialogue.model.SenderDto

data class SenderInfo(
    val id:String,
    val fullName: String,
    val speciality: String,
){
    companion object {
        fun fromDto(dto: SenderDto) = SenderInfo(
            id = dto.doctorCollegeNumber.orEmpty(),
            fullName = dto.formatSenderName(),
            speciality = dto.doctorSignature.orEmpty().trim()
        )
    }

}
