/*
 * Holds the JSON model of a document with nine required properties followed by five nullable ones
 * that default to null. Each @Json name fixes a parameter's JSON key, and @JsonClass requests a
 * generated Moshi adapter.
 */
package fr.galrelor.openapi.identity.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The parameter order here must match the argument order DocumentDtoJsonAdapter passes to the
 * defaults constructor it looks up by reflection.
 */
@JsonClass(generateAdapter = true)
public data class DocumentDto(
        @param:Json(name = "refUser")
        public val refUser: UUID,
        @param:Json(name = "dateCreation")
        public val dateCreation: OffsetDateTime,
        @param:Json(name = "valid")
        public val valid: Boolean,
        @param:Json(name = "isGenerated")
        public val isGenerated: Boolean,
        @param:Json(name = "idDocument")
        public val idDocument: UUID,
        @param:Json(name = "title")
        public val title: String,
        @param:Json(name = "fileName")
        public val fileName: String,
        @param:Json(name = "contentType")
        public val contentType: String,
        @param:Json(name = "malwareScanStatus")
        public val malwareScanStatus: MalwareScanStatusesDte,
        @param:Json(name = "refDialogue")
        public val refDialogue: UUID? = null,
        @param:Json(name = "rawFile")
        public val rawFile: ByteArray? = null,
        @param:Json(name = "status")
        public val status: Int? = null,
        @param:Json(name = "codeDocumentType")
        public val codeDocumentType: String? = null,
        @param:Json(name = "subCodeDocumentType")
        public val subCodeDocumentType: String? = null,
)
