package app.partner

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CallbackObservableProperty(
    initialValue: Any?,
    private val viewModel: PartnerEligibleState
) : ObservableProperty<Any?>(initialValue) {

    /**
     * Fires after every assignment, even of an equal value; nothing happens without an observer.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        viewModel.stateObserver?.invoke(viewModel)
    }
}
