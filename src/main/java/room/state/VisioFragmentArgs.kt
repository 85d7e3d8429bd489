/*
 * Holds the navigation arguments for VisioFragment and rebuilds them from a Bundle. fromBundle
 * requires all five keys to be present. roomName and token must also be non-null, while the three
 * doctor fields may hold null. A missing key or a null required value throws
 * IllegalArgumentException before any object is built.
 */
package room.state

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VisioFragmentArgs(
    val roomName: String,
    val token: String,
    val doctorLastName: String?,
    val doctorFirstName: String?,
    val doctorTitle: String?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VisioFragmentArgs {
      // The bundle's class loader is set before any read, so unparcelling uses this class's
      // loader.
      bundle.classLoader = VisioFragmentArgs::class.java.classLoader
      val __roomName: String
      // getString returns null both for an absent key and for a key stored as null, so containsKey
      // is what tells the two apart.
      if (bundle.containsKey("roomName")) {
        __roomName = bundle.getString("roomName") ?: throw IllegalArgumentException(
            "Argument \"roomName\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException(
            "Required argument \"roomName\" is missing and does not have an android:defaultValue")
      }
      val __token: String
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token") ?: throw IllegalArgumentException(
            "Argument \"token\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException(
            "Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      // A nullable field still needs its key: doctorLastName mapped to null gives null, but a
      // bundle without the key throws.
      val __doctorLastName: String?
      if (bundle.containsKey("doctorLastName")) {
        __doctorLastName = bundle.getString("doctorLastName")
      } else {
        throw IllegalArgumentException(
            "Required argument \"doctorLastName\" is missing and does not have an android:defaultValue")
      }
      val __doctorFirstName: String?
      if (bundle.containsKey("doctorFirstName")) {
        __doctorFirstName = bundle.getString("doctorFirstName")
      } else {
        throw IllegalArgumentException(
            "Required argument \"doctorFirstName\" is missing and does not have an android:defaultValue")
      }
      val __doctorTitle: String?
      if (bundle.containsKey("doctorTitle")) {
        __doctorTitle = bundle.getString("doctorTitle")
      } else {
        throw IllegalArgumentException(
            "Required argument \"doctorTitle\" is missing and does not have an android:defaultValue")
      }
      // The values are passed by position in declaration order, so the constructor parameter order
      // must stay the same.
      return VisioFragmentArgs(__roomName, __token, __doctorLastName, __doctorFirstName, __doctorTitle)
    }
  }
}
