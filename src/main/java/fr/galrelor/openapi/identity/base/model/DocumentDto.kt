/*
 * Holds one document record: eight properties that the JSON must supply and five nullable ones
 * that fall back to null when absent.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator produces DocumentDtoJsonAdapter, which Moshi
 * locates from this class's name.
 */
@JsonClass(generateAdapter = true)
data class DocumentDto (

    @Json(name = "refUser")
    val refUser: java.util.UUID,

    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime,

    @Json(name = "valid")
    val valid: kotlin.Boolean,

    @Json(name = "isGenerated")
    val isGenerated: kotlin.Boolean,

    @Json(name = "idDocument")
    val idDocument: java.util.UUID,

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "fileName")
    val fileName: kotlin.String,

    @Json(name = "contentType")
    val contentType: kotlin.String,

    @Json(name = "refDialogue")
    val refDialogue: java.util.UUID? = null,

    @Json(name = "rawFile")
    val rawFile: kotlin.ByteArray? = null,

    @Json(name = "status")
    val status: kotlin.Int? = null,

    @Json(name = "codeDocumentType")
    val codeDocumentType: kotlin.String? = null,

    @Json(name = "subCodeDocumentType")
    val subCodeDocumentType: kotlin.String? = null
)
