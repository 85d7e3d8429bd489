/*
 * Holds one document record exchanged as JSON through its generated Moshi adapter. The identifier,
 * read flag and creation time are required. The type codes, title, file details and deliverer
 * names are optional strings that default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter finds this constructor's defaults variant by exact parameter types and order, so
 * reordering or retyping parameters breaks reading.
 */
@JsonClass(generateAdapter = true)
public data class MyDocumentDto(
    @Json(name = "idDocument")
    public val idDocument: java.util.UUID,
    @Json(name = "isReadByPatient")
    public val isReadByPatient: kotlin.Boolean,
    @Json(name = "dateCreation")
    public val dateCreation: java.time.OffsetDateTime,
    @Json(name = "codeDocumentType")
    public val codeDocumentType: kotlin.String? = null,
    @Json(name = "subCodeDocumentType")
    public val subCodeDocumentType: kotlin.String? = null,
    @Json(name = "title")
    public val title: kotlin.String? = null,
    @Json(name = "fileName")
    public val fileName: kotlin.String? = null,
    @Json(name = "contentType")
    public val contentType: kotlin.String? = null,
    @Json(name = "deliveredByUserTitle")
    public val deliveredByUserTitle: kotlin.String? = null,
    @Json(name = "deliveredByUserLastname")
    public val deliveredByUserLastname: kotlin.String? = null,
    @Json(name = "deliveredByUserFirstname")
    public val deliveredByUserFirstname: kotlin.String? = null,
)
