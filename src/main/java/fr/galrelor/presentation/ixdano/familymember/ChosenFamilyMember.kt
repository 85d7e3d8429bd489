/*
 * Parcelable and serializable record of a chosen family member, holding ids, a first name and an
 * owner flag.
 */
package fr.galrelor.presentation.ixdano.familymember

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@Deprecated("")
class ChosenFamilyMember(
    val id: String,
    val patientId: String,
    val firstName: String,
    val isOwner: Boolean,
) : Parcelable
