package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The first six parameters have no default, so their keys must be present and non-null. The last
 * five default to null when absent. The adapter mirrors this parameter order in its constructor
 * lookup and mask bits.
 */
@JsonClass(generateAdapter = true)
public data class DialogueRootDocumentsDto(
 /* Document validation status, as a code. */
  @Json(name = "refValidationStatus")
  public val refValidationStatus: Int,
 /* Document unique identifier . */
  @Json(name = "idDocument")
  public val idDocument: UUID,
 /* Document's title */
  @Json(name = "title")
  public val title: String,
 /* Document's file name. */
  @Json(name = "fileName")
  public val fileName: String,
 /* Document's content type. */
  @Json(name = "contentType")
  public val contentType: String,
 /* Status of the document's malware scan. */
  @Json(name = "malwareScanStatus")
  public val malwareScanStatus: MalwareScanStatusesDte,
 /* Document validation status, as text. */
  @Json(name = "validationStatus")
  public val validationStatus: String? = null,
 /* Validation status reasons, as a code. */
  @Json(name = "refValidationStatusReasons")
  public val refValidationStatusReasons: Int? = null,
 /* Validation status reasons, as text. */
  @Json(name = "validationStatusReasons")
  public val validationStatusReasons: String? = null,
 /* Document code type */
  @Json(name = "codeDocumentType")
  public val codeDocumentType: String? = null,
 /* Document sub-code type */
  @Json(name = "subCodeDocumentType")
  public val subCodeDocumentType: String? = null,
)
