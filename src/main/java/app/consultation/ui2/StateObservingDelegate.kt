/*
 * After each assignment, even of an equal value, calls the owner's current listener, if there is
 * one, with the owner.
 */
package app.consultation.ui2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StateObservingDelegate<T>(initialValue: T, private val owner: InsuranceFormState) : ObservableProperty<T>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
       owner.stateChangeListener?.invoke(owner)
    }
}
