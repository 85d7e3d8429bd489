/*
 * Holds one practitioner record as 23 nullable strings, each bound by Moshi to a JSON key of the
 * same name. @JsonClass asks Moshi for a generated adapter, which is
 * PractitionersForMatchingDtoJsonAdapter below.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so the JSON may omit any subset of keys. The adapter's
 * reflective constructor call and its bit mask both follow this parameter order, from id first to
 * skillLabel last, so reordering, adding or removing properties here needs matching changes there.
 */
@JsonClass(generateAdapter = true)
data class PractitionersForMatchingDto(
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "lastName")
  val lastName: String? = null,
  @Json(name = "firstName")
  val firstName: String? = null,
  @Json(name = "postalCode")
  val postalCode: String? = null,
  @Json(name = "city")
  val city: String? = null,
  @Json(name = "email")
  val email: String? = null,
  @Json(name = "fullAddress")
  val fullAddress: String? = null,
  @Json(name = "inseeCountryCode")
  val inseeCountryCode: String? = null,
  @Json(name = "country")
  val country: String? = null,
  @Json(name = "displayLabel")
  val displayLabel: String? = null,
  @Json(name = "identifierType")
  val identifierType: String? = null,
  @Json(name = "identifier")
  val identifier: String? = null,
  @Json(name = "nationalIdentifier")
  val nationalIdentifier: String? = null,
  @Json(name = "titleCode")
  val titleCode: String? = null,
  @Json(name = "titleLabel")
  val titleLabel: String? = null,
  @Json(name = "civilityCode")
  val civilityCode: String? = null,
  @Json(name = "civilityLabel")
  val civilityLabel: String? = null,
  @Json(name = "professionCode")
  val professionCode: String? = null,
  @Json(name = "professionLabel")
  val professionLabel: String? = null,
  @Json(name = "professionalCategoryCode")
  val professionalCategoryCode: String? = null,
  @Json(name = "professionalCategoryLabel")
  val professionalCategoryLabel: String? = null,
  @Json(name = "skillCode")
  val skillCode: String? = null,
  @Json(name = "skillLabel")
  val skillLabel: String? = null
)
