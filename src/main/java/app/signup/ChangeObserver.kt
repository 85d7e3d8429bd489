/*
 * Property delegate that, after every assignment, passes its owning PasswordData to the owner's
 * onChange callback, if one is set.
 */
package app.signup

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChangeObserver<T>(
    initialValue: T,
    val owner: PasswordData
) : ObservableProperty<T>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T
    ) {
        owner.onChange?.invoke(owner)
    }
}
