/*
 * Parcelable record of a doctor's display name, RPPS identifier and address, passable between
 * Android components.
 */
package fr.galrelor.presentation.jaldeNia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorInfo(
    val displayName: String,
    val rpps: String,
    val address: String,
) : Parcelable {
    companion object
}
