/*
 * Holds a decoded error response: a list of ApiError entries plus a success flag.
 */
package fr.galrelor.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MDError(
    val errorSet: List<ApiError>,
    val succeeded: Boolean,
)
