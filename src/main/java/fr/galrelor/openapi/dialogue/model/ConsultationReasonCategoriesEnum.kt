package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * enum for parameter category
 *
 * Values: _0,_1,_2
 */
@JsonClass(generateAdapter = false)
enum class ConsultationReasonCategoriesEnum(val value: Int) {
  /**
   * Each constant reads and writes as the JSON name "0", "1" or "2", not the Kotlin name.
   */
  @Json(name = "0")
  _0(0),
  @Json(name = "1")
  _1(1),
  @Json(name = "2")
  _2(2);

  /**
   * Override [toString()][kotlin.Any.toString] to return the numeric value instead of the
   * enum variable name.
   */
  override fun toString(): String = value.toString()

  companion object
}
