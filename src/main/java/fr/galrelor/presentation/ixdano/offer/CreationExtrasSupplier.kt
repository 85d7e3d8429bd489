/*
 * Supplies the back stack entry's default view-model creation extras, reading the lazy entry only
 * when invoked.
 */
package fr.galrelor.presentation.ixdano.offer

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class CreationExtrasSupplier(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke() = backStackEntry.value.defaultViewModelCreationExtras
}
