package app.partner.notfound

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StateObserver(
    value: Any?,
    private val owner: PartnerNotFoundData
) : ObservableProperty<Any?>(value) {
    /**
     * Fires on every assignment, even when the new value equals the old one.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        owner.onStateChange?.invoke(owner)
    }
}
