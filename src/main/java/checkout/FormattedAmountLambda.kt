package checkout

import C0.i_2
import V6.c_2
import formatting.PriceFormatter

class FormattedAmountLambda(val viewModel: CheckoutStateHolder, val formatter: CheckoutViewModel) : (i_2, Int) -> String {
    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(1534843796)
        // Same amount as the price label, placed into a different string resource; a null total
        // formats as 0.0.
        return PriceFormatter.Amounts.format(
            formatter.priceFormatter,
            viewModel.totalAmount ?: 0.0
        ).let { c_2.c(2132083482, arrayOf(it), composer) }
            .also { composer.B() }
    }
}
