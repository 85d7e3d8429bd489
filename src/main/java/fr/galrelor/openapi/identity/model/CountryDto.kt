package fr.galrelor.openapi.identity.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Country data transfer object
 *
 * @property valid Validity status
 * @property code Country code
 * @property label Country name
 * @property culture Country culture
 * @property dialing Country dialing code
 */
@JsonClass(generateAdapter = true)
public data class CountryDto(
    @Json(name = "idCountry")
    val idCountry: UUID,
    @Json(name = "ranking")
    val ranking: Int,
    @Json(name = "valid")
    val valid: Boolean,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "culture")
    val culture: String? = null,
    @Json(name = "dialing")
    val dialing: String? = null
)
