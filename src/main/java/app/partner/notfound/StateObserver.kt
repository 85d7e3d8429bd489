/*
 * Delegate that, after each assignment, passes the owning state to its change callback when one is
 * set.
 */
package app.partner.notfound

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StateObserver<T>(
    value: T,
    private val owner: PartnerNotFoundData
) : ObservableProperty<T>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        owner.onStateChange?.invoke(owner)
    }
}
