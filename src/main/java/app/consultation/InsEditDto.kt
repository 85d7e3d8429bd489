/*
 * Turns an identity API response into the fixed snapshot that the name form loads and compares
 * against. Nullable text fields become empty strings, and the birth place becomes an InsDocument.
 * The requester may change the first name only when the status is RECOVERED or QUALIFIED, so any
 * other status or null gives false.
 */
package app.consultation

import fr.galrelor.openapi.identity.model.NHIIdentityStatusDte
import fr.galrelor.openapi.identity.model.NHIResponseDto
import app.ins.InsDocument

data class InsEditDto(
    val patientId: String,
    val birthFirstName: String,
    val birthLastName: String,
    val birthPlaceInseeCode: InsDocument,
    val possibleBirthFirstName: List<String>,
    val usedFirstName: String,
    val usedLastName: String,
    val requesterCanUpdateFirstName: Boolean,
) {
    /**
     * Throws NullPointerException when the response has no patientId or no birthPlace.
     */
    companion object {
        // Projects the identity API response into the form's data.
        internal fun from(dto: NHIResponseDto): InsEditDto = InsEditDto(
            patientId = dto.patientId!!,
            birthFirstName = dto.birthFirstName.orEmpty(),
            birthLastName = dto.birthLastName.orEmpty(),
            birthPlaceInseeCode = dto.birthPlace!!.let {
                // A missing INSEE code or place name becomes an empty string, while the place type
                // and department code pass through unchanged.
                InsDocument(
                    it.inseeCode.orEmpty(),
                    it.name.orEmpty(),
                    it.placeType,
                    it.departmentCode,
                )
            },
            possibleBirthFirstName = dto.possibleBirthFirstName.orEmpty(),
            usedFirstName = dto.usedFirstName.orEmpty(),
            usedLastName = dto.usedLastName.orEmpty(),
            requesterCanUpdateFirstName =
                dto.status == NHIIdentityStatusDte.RECOVERED ||
                    dto.status == NHIIdentityStatusDte.QUALIFIED,
        )
    }
}
