package dashboard

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StateObservable(
    initialValue: Boolean,
    private val stateHolder: DashboardState
) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // Runs after every assignment, even one equal to the old value.
        stateHolder.onStateChange?.invoke(stateHolder)
    }
}
