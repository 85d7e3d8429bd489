/*
 * A composable that hands checkout screen rendering to the view model.
 */
package checkout

import androidx.compose.runtime.Composable

@Composable
fun CheckoutScreenContent(viewModel: PaymentFlowViewModel) {
    viewModel.renderCheckoutView()
}
