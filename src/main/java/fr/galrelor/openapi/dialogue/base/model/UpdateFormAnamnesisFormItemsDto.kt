/*
 * Value type with a nullable String title and a nullable List<Int> orderedFormItemIds, both
 * defaulting to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.p_2
import p7.u_2

@u_2(generateAdapter = true)
data class UpdateFormAnamnesisFormItemsDto(
    @p_2(name = "title") val title: String? = null,
    @p_2(name = "orderedFormItemIds") val orderedFormItemIds: List<Int>? = null,
)
