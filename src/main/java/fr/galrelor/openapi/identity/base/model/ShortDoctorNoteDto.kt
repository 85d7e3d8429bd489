/*
 * Moshi-mapped note record with seven properties that declare no default, while noteDocumentId,
 * sepaDocumentId, validationDate and statusHistory default to null when absent.
 * @JsonClass(generateAdapter = true) makes Moshi use a dedicated adapter class for this type
 * instead of reflecting over its fields.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ShortDoctorNoteDto(

    @Json(name = "id")
    val id: Int,

    @Json(name = "doctorId")
    val doctorId: UUID,

    @Json(name = "relatedMonth")
    val relatedMonth: OffsetDateTime,

    @Json(name = "status")
    val status: FeesNoteStatus,

    @Json(name = "grandTotalAmount")
    val grandTotalAmount: Double,

    @Json(name = "createdOn")
    val createdOn: OffsetDateTime,

    @Json(name = "updatedOn")
    val updatedOn: OffsetDateTime,

    @Json(name = "noteDocumentId")
    val noteDocumentId: UUID? = null,

    @Json(name = "sepaDocumentId")
    val sepaDocumentId: UUID? = null,

    @Json(name = "validationDate")
    val validationDate: OffsetDateTime? = null,

    @Json(name = "statusHistory")
    val statusHistory: List<DoctorNoteStatusHistoryDto>? = null

)
