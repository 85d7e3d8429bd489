/*
 * Value type requiring an Int id and a non-null String content.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.p_2
import p7.u_2

@u_2(generateAdapter = true)
data class UpdateFormItemsDto(
    @p_2(name = "id") val id: Int,
    @p_2(name = "content") val content: String,
)
