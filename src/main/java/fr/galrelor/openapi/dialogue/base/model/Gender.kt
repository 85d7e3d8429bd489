/*
 * Maps three integer codes to enum constants whose JSON names are the codes as text; toString
 * returns the code, so _2 gives "2".
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

/**
 * Values: _0,_1,_2
 */
@JsonClass(generateAdapter = false)
enum class Gender(val value: kotlin.Int) {

    @Json(name = "0")
    _0(0),

    @Json(name = "1")
    _1(1),

    @Json(name = "2")
    _2(2);

    override fun toString(): kotlin.String = value.toString()

    companion object
}
