/*
 * Same request shape as AddDoctorDialogueDto without the sickNote field: three required values and
 * five optional ones that default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File

/**
 * Moshi generates a dedicated JSON adapter for this class, as it does for the other request DTOs.
 */
@JsonClass(generateAdapter = true)
public data class AddDoctorDialogueDtoV2(
  @Json(name = "refDialogueRoot")
  public val refDialogueRoot: Int,
  @Json(name = "source")
  public val source: String,
  @Json(name = "time")
  public val time: Int,
  @Json(name = "refAdvice")
  public val refAdvice: Int? = null,
  @Json(name = "refForm")
  public val refForm: Int? = null,
  @Json(name = "genericDocuments")
  public val genericDocuments: List<AddGenericDocumentDto>? = null,
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "files")
  public val files: List<File>? = null,
)
