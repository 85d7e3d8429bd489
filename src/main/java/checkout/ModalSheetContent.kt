/*
 * Column-scoped sheet body that hands rendering to the view model's renderContent.
 */
package checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.ModalSheetContent(viewModel: PaymentFlowViewModel) {
    viewModel.renderContent()
}
