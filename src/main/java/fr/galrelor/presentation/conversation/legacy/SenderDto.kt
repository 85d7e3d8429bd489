/*
 * Deprecated serializable sender record. Title, college number and signature default to null, so
 * input without those keys still decodes, while id, first name and last name must be present.
 */
package fr.galrelor.presentation.conversation.legacy

import kotlin.Deprecated
import kotlinx.serialization.Serializable

@Deprecated("")
@Serializable
data class SenderDto(
    val idUser: String,
    val firstname: String,
    val lastname: String,
    val title: String? = null,
    val doctorCollegeNumber: String? = null,
    val doctorSignature: String? = null,
)
