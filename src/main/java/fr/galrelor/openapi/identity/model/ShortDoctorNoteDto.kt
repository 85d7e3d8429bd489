/*
 * Fee note summary exchanged as JSON. The seven properties from id to updatedOn are required and
 * have no defaults, while noteDocumentId, sepaDocumentId, validationDate and statusHistory are
 * nullable and default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class ShortDoctorNoteDto(
    @Json(name = "id")
    public val id: Int,
    @Json(name = "doctorId")
    public val doctorId: UUID,
    @Json(name = "relatedMonth")
    public val relatedMonth: OffsetDateTime,
    @Json(name = "status")
    public val status: FeesNoteStatus,
    @Json(name = "grandTotalAmount")
    public val grandTotalAmount: Double,
    @Json(name = "createdOn")
    public val createdOn: OffsetDateTime,
    @Json(name = "updatedOn")
    public val updatedOn: OffsetDateTime,
    @Json(name = "noteDocumentId")
    public val noteDocumentId: UUID? = null,
    @Json(name = "sepaDocumentId")
    public val sepaDocumentId: UUID? = null,
    @Json(name = "validationDate")
    public val validationDate: OffsetDateTime? = null,
    @Json(name = "statusHistory")
    public val statusHistory: List<DoctorNoteStatusHistoryDto>? = null,
)
