/*
 * A property delegate that, after every assignment, including one with an equal value, passes its
 * holder to that holder's onChange callback when one is set.
 */
package checkout

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CheckoutStateObservable<T>(
    defaultValue: T,
    val checkoutStateHolder: CheckoutStateHolder
) : ObservableProperty<T>(defaultValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        checkoutStateHolder.onChange?.invoke(checkoutStateHolder)
    }
}
