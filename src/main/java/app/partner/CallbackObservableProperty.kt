/*
 * Property delegate that, after each assignment, even of an equal value, passes its owning state
 * to that state's stateObserver, if one is set.
 */
package app.partner

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CallbackObservableProperty<T>(
    initialValue: T,
    private val viewModel: PartnerEligibleState
) : ObservableProperty<T>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        viewModel.stateObserver?.invoke(viewModel)
    }
}
