package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdentityValidationStatusEnumObsolete(val value: kotlin.Int) {

    @Json(name = "0") _0(0), @Json(name = "1") _1(1), @Json(name = "2") _2(2), @Json(name = "-99") MINUS99(-99), @Json(name = "-1") MINUS1(-1);

    /**
     * Returns the serialized value instead of the enum constant name.
     */
    override fun toString(): String = value.toString()

    companion object
}
