/*
 * A property delegate that stores a value for DescriptionStateHolder and, after every write, calls
 * the owner's onChange listener with the owner.
 */
package app.consult.description

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ObservableDescriptionProperty<T>(
    initialValue: T,
    private val owner: DescriptionStateHolder
) : ObservableProperty<T>(initialValue) {
    /**
     * beforeChange is not overridden, so every assignment is accepted and reported. When onChange
     * is null, nothing is called.
     */
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        owner.onChange?.invoke(owner)
    }
}
