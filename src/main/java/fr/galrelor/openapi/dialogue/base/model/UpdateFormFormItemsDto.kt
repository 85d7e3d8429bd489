/*
 * Value type holding one nullable List<Int>, orderedFormItemIds, defaulting to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.p_2
import p7.u_2

@u_2(generateAdapter = true)
data class UpdateFormFormItemsDto(
    @p_2(name = "orderedFormItemIds") val orderedFormItemIds: List<Int>? = null,
)
