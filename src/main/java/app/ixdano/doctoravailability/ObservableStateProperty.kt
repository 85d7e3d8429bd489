/*
 * Property delegate that, after each assignment, calls the owning store's changeListener with the
 * store, if a listener is set.
 */
package app.ixdano.doctoravailability

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableStateProperty<T>(
    initialValue: T,
    val owner: DoctorAvailabilityStore
) : ObservableProperty<T>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        owner.changeListener?.invoke(owner)
    }
}
