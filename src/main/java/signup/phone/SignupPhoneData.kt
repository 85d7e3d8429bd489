/*
 * Holds the phone signup step's state. Every property is delegated to StateChangeObserver, so each
 * assignment, even of an unchanged value, calls onChange with the whole object.
 */
package signup.phone

import java.io.Serializable
import java.util.Locale
import kotlin.properties.Delegates

class SignupPhoneData {

  /**
   * Only one listener fits here, and assigning a new one replaces the previous one.
   */
  var onChange: ((SignupPhoneData) -> Unit)? = null

  var stepCancelled by Delegates.getInitialValue(false)
  var selectedCountry: Locale by Delegates.getInitialValue(Locale.getDefault())
  var phone by Delegates.getInitialValue("")
  var isValidNumber by Delegates.getInitialValue(false)
  var isPhoneValidated by Delegates.getInitialValue(false)
  var progress by Delegates.getInitialValue(0f)

  // Every change of a property is reported to onChange.
  private fun <T : Serializable> Delegates.getInitialValue(initialValue: T) =
    StateChangeObserver(initialValue, this@SignupPhoneData)
}
