package checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.consent.InfoItem

/**
 * Trailing-lambda adapter that closes over its dependencies.
 */
class ItemListLambda(
    private val items: List<InfoItem>,
    private val parent: PaymentFlowViewModel
) {
    @Composable
    fun invoke(i: Int) {
        // i must lie within the indices of items, otherwise this access throws
        // IndexOutOfBoundsException.
        val item = items[i]
        // Remembered for this parent and index
        val action = remember(parent, i) { CheckoutItemAction(parent, i) }
        InfoItem.InfoItem(data = item, onInfoClick = { action.invoke() })
    }
}
