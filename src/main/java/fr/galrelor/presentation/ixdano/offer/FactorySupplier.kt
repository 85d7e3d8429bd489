/*
 * Supplies the back stack entry's default view-model factory, reading the lazy entry only when
 * invoked.
 */
package fr.galrelor.presentation.ixdano.offer

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class FactorySupplier(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke() = backStackEntry.value.defaultViewModelProviderFactory
}
