/*
 * Formats the total amount with the view model's price formatter, using 0.0 when no total is set,
 * and inserts the result into format string 2132083479 within a replace group.
 */
package checkout

import androidx.compose.runtime.Composer
import formatting.PriceFormatter

class FormattedPriceLambda(val viewModel: CheckoutStateHolder, val formatter: CheckoutViewModel) : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(-1333994260)
        return PriceFormatter.Amounts.format(
            formatter.priceFormatter,
            viewModel.totalAmount ?: 0.0
        ).let { composerString(2132083479, arrayOf(it), composer) }
            .also { composer.endReplaceGroup() }
    }
}
