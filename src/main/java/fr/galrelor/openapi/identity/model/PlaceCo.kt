package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @param name Name of the place
 * @param departmentCode Code of department
 * @param inseeCode Insee code
 */
@JsonClass(generateAdapter = true)
data class PlaceCo(

        @Json(name = "placeType")
        val placeType: PlacesTypesCe,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "departmentCode")
        val departmentCode: String? = null,

        @Json(name = "inseeCode")
        val inseeCode: String? = null,

        )
