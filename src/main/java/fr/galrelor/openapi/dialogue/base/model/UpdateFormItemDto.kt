/*
 * Value type holding one nullable String, content, defaulting to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.p_2
import p7.u_2

@u_2(generateAdapter = true)
data class UpdateFormItemDto(
    @p_2(name = "content") val content: String? = null,
)
