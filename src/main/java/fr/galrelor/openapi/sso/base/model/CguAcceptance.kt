/*
 * Three-state enum whose JSON form is each constant's string value, set through @Json; toString
 * also returns that string instead of the constant name.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CguAcceptance (val value: kotlin.String){

    @Json(name = "Unknow")
    UNKNOW("Unknow"),

    @Json(name = "Accepted")
    ACCEPTED("Accepted"),

    @Json(name = "NotAccepted")
    NOT_ACCEPTED("NotAccepted");

    /**
     * Returns the value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object

}
