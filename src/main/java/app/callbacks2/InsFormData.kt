package app.callbacks2

import app.ins.InsDocument
import fr.galrelor.openapi.identity.model.GendersDte
import fr.galrelor.openapi.identity.model.NHIResponseDto
import java.time.LocalDate

/**
 * The answers of the INS form, loaded from the patient's national health identity and filled in
 * step by step.
 */
class InsFormData(
    @JvmField val patientId: String,
    @JvmField var hasUsedName: Boolean?,
    @JvmField var birthFirstName: String?,
    @JvmField var birthLastName: String?,
    @JvmField var gender: GendersDte,
    @JvmField var birthDate: LocalDate?,
    @JvmField var placeOfBirth: InsDocument?,
) {
    companion object {
        /** The answers of [dto], the INS of the patient the form was opened for ([patientId]). */
        internal fun from(patientId: String, dto: NHIResponseDto): InsFormData = InsFormData(
            patientId = patientId,
            hasUsedName = null,
            birthFirstName = dto.birthFirstName,
            birthLastName = dto.birthLastName,
            gender = dto.birthGender,
            birthDate = dto.birthDate?.toLocalDate(),
            placeOfBirth = dto.birthPlace?.let {
                InsDocument(it.inseeCode, it.name.orEmpty(), it.placeType, it.departmentCode)
            },
        )
    }
}
