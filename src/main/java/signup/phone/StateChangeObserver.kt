/*
 * Notifies the owner after every assignment, passing the whole owner rather than the changed
 * value.
 */
package signup.phone

import java.io.Serializable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StateChangeObserver<T : Serializable>(value: T, private val owner: SignupPhoneData) : ObservableProperty<T>(value) {
  override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
    owner.onChange?.invoke(owner)
  }
}
