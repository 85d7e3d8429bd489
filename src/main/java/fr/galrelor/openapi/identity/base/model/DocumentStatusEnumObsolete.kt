/*
 * Lists numeric status codes; each constant's @Json name is the decimal text of its value.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: _0,_1,_2,_3,_4,_5,MINUS99
 */
@JsonClass(generateAdapter = false)
enum class DocumentStatusEnumObsolete(val value: kotlin.Int) {

    @Json(name = "0")
    _0(0),

    @Json(name = "1")
    _1(1),

    @Json(name = "2")
    _2(2),

    @Json(name = "3")
    _3(3),

    @Json(name = "4")
    _4(4),

    @Json(name = "5")
    _5(5),

    @Json(name = "-99")
    MINUS99(-99);

    /**
     * Gives the decimal code, so MINUS99 prints as -99.
     */
    override fun toString(): String = value.toString()

    companion object

}
