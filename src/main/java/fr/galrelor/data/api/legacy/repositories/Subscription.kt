/*
 * Serializable subscription record: string id, product reference, label and a raw logo file
 * string.
 */
package fr.galrelor.data.api.legacy.repositories

import kotlinx.serialization.Serializable

@Serializable
@Deprecated("API representation outside repository")
data class Subscription(
    val id: String,
    val refProduct: String,
    val label: String,
    val logoRawFile: String
)
