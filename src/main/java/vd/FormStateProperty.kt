/*
 * Delegates a form field so that every assignment, even of an equal value, passes the whole form
 * to its onStateChange listener.
 */
package vd

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FormStateProperty<T>(initialValue: T, private val form: InsuranceFormState) :
    ObservableProperty<T>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T,
    ) {
        form.onStateChange?.invoke(form)
    }
}
