package fr.galrelor.presentation.settings.benefits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.conditions.BenefitsToConditionsNavigator
import app.conditions.SubscriptionViewModel
import org.koin.androidx.compose.koinViewModel
import app.partner.notfound.BenefitsAction
import app.partner.notfound.BenefitsSwitchAction

@Composable
fun BenefitsScreen(fragment: BenefitsFragment) {
    val viewModel = koinViewModel<SubscriptionViewModel>()

    // The callbacks are rebuilt only when the fragment instance changes.
    viewModel.onDismiss = remember(fragment) { BenefitsAction(fragment, 1) }
    viewModel.onRetry = remember(fragment) { BenefitsSwitchAction(fragment, 1) }
    viewModel.onItemSelected = remember(fragment) { BenefitsToConditionsNavigator(fragment) }
    viewModel.Screen()

    // Set after Screen() on every recomposition, so the fragment always holds the view model
    // currently shown.
    fragment.viewModel = viewModel
}
