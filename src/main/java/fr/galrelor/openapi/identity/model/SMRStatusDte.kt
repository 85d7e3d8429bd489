/*
 * Lists the SMR status values; the @Json names give each constant's JSON text, and toString
 * returns that same text.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SMRStatusDte(val value: String) {
  @Json(name = "SMRExisting") SMR_EXISTING("SMRExisting"),
  @Json(name = "SMRClosed") SMR_CLOSED("SMRClosed"),
  @Json(name = "SMRNonExistent") SMR_NON_EXISTENT("SMRNonExistent"),
  @Json(name = "Error") ERROR("Error");

  override fun toString(): String = value

  companion object {}
}
