/*
 * Hands the account deletion fragment a no-argument callback that moves its navigation controller
 * one level up.
 */
package fr.galrelor.presentation.settings.accountDeletion

import androidx.navigation.fragment.findNavController

/** Back from the account deletion screen. */
class InsuranceListHolder(
    private val fragment: AccountDeletionFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
