package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Base document
 *
 * @param idDocument GUID of Document
 * @param title Title of the Document
 * @param fileName Name of the file
 * @param contentType Type of file
 * @param malwareScanStatus The malware scan status
 * @param codeDocumentType Code document type
 * @param subCodeDocumentType Sub code document type
 */
@JsonClass(generateAdapter = true)
public data class BaseDocumentDto(
  /** GUID of Document */
  @Json(name = "idDocument")
  public val idDocument: UUID,
  /** Title of the Document */
  @Json(name = "title")
  public val title: String,
  /** Name of the file */
  @Json(name = "fileName")
  public val fileName: String,
  /** Type of file */
  @Json(name = "contentType")
  public val contentType: String,
  /** The malware scan status */
  @Json(name = "malwareScanStatus")
  public val malwareScanStatus: MalwareScanStatusesDte,
  /** Code document type */
  @Json(name = "codeDocumentType")
  public val codeDocumentType: String? = null,
  /** Sub code document type */
  @Json(name = "subCodeDocumentType")
  public val subCodeDocumentType: String? = null
)
