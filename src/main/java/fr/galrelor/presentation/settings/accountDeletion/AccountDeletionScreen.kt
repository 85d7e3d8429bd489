/*
 * Binds the account-deletion flow to a VisioViewModel: it builds back and dismiss callbacks from
 * the fragment, remembers them per fragment instance and installs them before VisioContent
 * renders.
 */
package fr.galrelor.presentation.settings.accountDeletion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.session2.VisioViewModel

@Composable
fun AccountDeletionScreen(fragment: AccountDeletionFragment) {
    val viewModel = viewModel<VisioViewModel>()
    viewModel.onBack = remember(fragment) { InsuranceListHolder(fragment) }
    viewModel.onDismiss = remember(fragment) { BankAccountContent(fragment) }
    viewModel.VisioContent()
}
