/*
 * Builds the benefits screen from a Koin-provided SubscriptionViewModel. It installs
 * fragment-bound dismiss, retry and item-selection callbacks, renders Screen, then gives the model
 * to the fragment.
 */
package fr.galrelor.presentation.settings.benefits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.conditions.BenefitsToConditionsNavigator
import app.conditions.SubscriptionViewModel
import app.partner.notfound.BenefitsAction
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.fragment.findNavController

@Composable
fun BenefitsScreen(fragment: BenefitsFragment) {
    val viewModel = koinViewModel<SubscriptionViewModel>()

    viewModel.onDismiss = remember(fragment) { BenefitsAction(fragment, 1) } as () -> Unit
    // Retry navigates through the fragment's NavController to a fixed destination id.
    viewModel.onRetry = remember(fragment) { { fragment.findNavController().navigate(2131427911) } }
    viewModel.onItemSelected = remember(fragment) { BenefitsToConditionsNavigator(fragment) }
    viewModel.Screen()

    // Runs on every recomposition, after Screen, so the fragment always holds the current model.
    fragment.viewModel = viewModel
}
