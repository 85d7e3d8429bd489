package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Possible status of a reimbursement request.
 * 
 * Values: TODO, DONE
 */
@JsonClass(generateAdapter = false)
public enum class ApiReimbursementRequestStatusEnum(public val value: String) { 
    @Json(name = "TODO") TODO("TODO"),
    @Json(name = "DONE") DONE("DONE");

    override public fun toString(): String = value

    public companion object
}
