/*
 * Builds the total-price label inside composition from the holder's total, using the view model's
 * price formatter.
 */
package checkout

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class PriceTextProvider(private val checkoutData: CheckoutStateHolder, private val viewModel: CheckoutViewModel) {
    @Composable
    operator fun invoke(): String {
        val doubleValue = checkoutData.totalAmount ?: 0.0
        return when {
            // A null total counts as 0.0 and gets a fixed text with no price in it.
            doubleValue == 0.0 -> stringResource(2132083481)
            else -> {
                val formattedPrice = viewModel.priceFormatter.format(doubleValue)
                stringResource(2132083468, formattedPrice)
            }
        }
    }
}
