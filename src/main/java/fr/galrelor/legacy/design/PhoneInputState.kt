/*
 * Sealed states of a phone input: empty, a partial number judged invalid, or a valid number in
 * full and formatted form.
 */
package fr.galrelor.legacy.design

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under these serial names, not the class names, so changing them changes the stored form.
 */
@Parcelize
@Serializable
@SerialName("fr.galrelor.legacy.design.PhoneInput.State")
sealed class PhoneInputState : Parcelable {

    @Parcelize
    @Serializable
    @SerialName("fr.galrelor.legacy.design.PhoneInput.State.Empty")
    object Empty : PhoneInputState()

    @Parcelize
    @Serializable
    @SerialName("fr.galrelor.legacy.design.PhoneInput.State.Invalid")
    data class Invalid(val partialPhoneNumber: String): PhoneInputState()

    @Parcelize
    @Serializable
    @SerialName("fr.galrelor.legacy.design.PhoneInput.State.Valid")
    data class Valid(val fullNumber: String, val mdFormattedPhoneNumber: String): PhoneInputState()
}
