/*
 * Supplies the back stack entry's view-model store, reading the lazy entry only when invoked.
 */
package fr.galrelor.presentation.ixdano.offer

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class ViewModelStoreSupplier(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
