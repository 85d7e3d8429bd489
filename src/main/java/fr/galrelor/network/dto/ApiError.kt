package fr.galrelor.network.dto

import com.squareup.moshi.JsonClass

/**
 * One error of an MDError body: code is required, description and innerMessage may be absent.
 */
@JsonClass(generateAdapter = true)
data class ApiError(
    val code: String,
    val description: String? = null,
    val innerMessage: String? = null,
)
