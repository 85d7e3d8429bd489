package fr.galrelor.network.dto

import moshi.JsonClass

/**
 * Both fields have no default, so every value must be supplied.
 */
@JsonClass(generateAdapter = true)
class MDError(
    val errorSet: List<ApiError>,
    val succeeded: Boolean,
)
