/*
 * Boolean property delegate that calls the holder's onStateChange callback, passing the holder
 * itself, after every assignment.
 */
package dashboard

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StateObservable(
    initialValue: Boolean,
    private val stateHolder: SessionState
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ) {
        stateHolder.onStateChange?.invoke(stateHolder)
    }
}
