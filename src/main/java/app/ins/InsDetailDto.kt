package app.ins

import app.model.Gender
import java.time.LocalDate

/**
 * The INS (the patient's national health identity) as the INS screen shows it, mapped from the identity
 * back end's NHIResponseDto by NhiResponseToInsDetailMapper, in its constructor's order.
 */
data class InsDetailDto(
    val identifier: String,
    val identifierType: IdentifierType?,
    val birthName: String?,
    val gender: Gender,
    val firstName: String?,
    val firstNames: String?,
    val usedFirstName: String?,
    val birthDate: LocalDate?,
    val birthPlace: InsDocument?,
    val usedName: String?,
    val usedFirstNames: List<String>?,
    val isQualified: Boolean,
) {
    /** The kind of the INS's identifier (the back end's OID type). */
    enum class IdentifierType { RRN, WRN }
}
