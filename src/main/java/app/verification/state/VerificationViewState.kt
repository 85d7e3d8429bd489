/*
 * Immutable UI state for a code-verification screen that can be saved to and restored from a
 * Parcel. writeToParcel and createFromParcel must keep the same field order, because Parcel values
 * are read back by position.
 */
package app.verification.state

import android.os.Parcel
import android.os.Parcelable
import ui.UiError

data class VerificationViewState(
    val isProcessing: Boolean,
    val requestFocus: Boolean,
    val errorMessage: UiError?,
    val isSendingNewCode: Boolean,
    val didSendNewCode: Boolean,
    val redactedPhoneNumber: String,
    val email: String,
    val isDialog: Boolean
) : Parcelable {

    /**
     * Booleans are stored as 1 or 0 ints. errorMessage may be null and is written as a nested
     * Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isProcessing) 1 else 0)
        dest.writeInt(if (requestFocus) 1 else 0)
        dest.writeParcelable(errorMessage, flags)
        dest.writeInt(if (isSendingNewCode) 1 else 0)
        dest.writeInt(if (didSendNewCode) 1 else 0)
        dest.writeString(redactedPhoneNumber)
        dest.writeString(email)
        dest.writeInt(if (isDialog) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<VerificationViewState> {
        /**
         * Reads fields in write order, and any nonzero int becomes true. Both strings are asserted
         * non-null because only non-null strings are written.
         */
        override fun createFromParcel(parcel: Parcel): VerificationViewState {
            return VerificationViewState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(VerificationViewState::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }


        /**
         * Gives Parcel a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<VerificationViewState?> {
            return arrayOfNulls(size)
        }
    }
}
