/*
 * Legacy two-value gender enum that goes through a Parcel as its constant name and maps each value
 * to its Gender2 counterpart.
 */
package fr.galrelor.legacy.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import domain.Gender2

@Deprecated("")
@Keep
enum class Gender : Parcelable {
  MALE, FEMALE;

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  override fun describeContents(): Int = 0

  fun toDomainGender() = when (this) {
    MALE -> Gender2.Male
    FEMALE -> Gender2.Female
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Gender> = object : Parcelable.Creator<Gender> {
      // A null string fails at !!, and an unmatched name fails in valueOf.
      override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
      override fun newArray(size: Int) = arrayOfNulls<Gender>(size)
    }
  }
}
