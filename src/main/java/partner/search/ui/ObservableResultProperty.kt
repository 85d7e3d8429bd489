/*
 * A delegate that, after every assignment, passes the owning PartnerSearchState to its
 * onResultListener if one is set, even when the value is unchanged.
 */
package partner.search.ui

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ObservableResultProperty<T>(
    initialValue: T,
    private val owner: PartnerSearchState,
) : ObservableProperty<T>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        owner.onResultListener?.invoke(owner)
    }
}
