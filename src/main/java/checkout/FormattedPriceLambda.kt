package checkout

import C0.i_2
import V6.c_2
import formatting.PriceFormatter

class FormattedPriceLambda(val viewModel: CheckoutStateHolder, val formatter: CheckoutViewModel) : (i_2, Int) -> String {
    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(-1333994260)
        // A missing total is formatted as 0.0 rather than left out of the label.
        return PriceFormatter.Amounts.format(
            formatter.priceFormatter,
            viewModel.totalAmount ?: 0.0
        ).let { c_2.c(2132083479, arrayOf(it), composer) }
            .also { composer.B() }
    }
}
