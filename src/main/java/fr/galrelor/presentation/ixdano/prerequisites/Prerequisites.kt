/*
 * Holds three boolean prerequisite flags as a Parcelable value, so it can be stored in Android
 * bundles.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Prerequisites(
    val hasAddressValid: Boolean,
    val hasPatientFileCompleted: Boolean,
    val hasValidatedIdentity: Boolean,
) : Parcelable {
    companion object
}
