/*
 * Property delegate that calls the owner's onDataChange callback, when it is set, after every
 * assignment, even when the new value equals the old one.
 */
package app.signup2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StateObservableProperty<T>(
    value: T,
    private val owner: SignupInfoData
) : ObservableProperty<T>(value) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T
    ) {
        owner.onDataChange?.invoke(owner)
    }
}
