/*
 * Lists the two OID types, RRN and WRN, each serialized under its own name and printed as the same
 * string.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * OID type.
 * enum values: RRN,WRN,
 */
@JsonClass(generateAdapter = false)
enum class OIDTypeEnumDte(val value: String) {

    @Json(name = "RRN") RRN("RRN"),
    @Json(name = "WRN") WRN("WRN");

    override fun toString(): String = value

    companion object

}
