package checkout

import C0.i_2
import V6.c_2
import kotlin.jvm.functions.Function2

class CountLabelLambda(val viewModel: CheckoutStateHolder) : Function2<i_2, Int, String> {

    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(-1828855411)
        // Without a selected partner the name argument is an empty string, not null.
        val partnerName = viewModel.selectedPartner?.name ?: ""
        // An invalid partner switches to a format that also takes the checkout id.
        return (when (viewModel.invalidPartner == null) {
            true -> {
                 composer.K(-888422151)
                 val text = c_2.c(2132083469, arrayOf(partnerName), composer)
                 composer.B()
                 text
            }
            false -> {
                composer.K(-888418956)
                val text = c_2.c(2132083475, arrayOf(partnerName, viewModel.checkoutId), composer)
                composer.B()
                text
            }
        })
        .also { composer.B() }
    }
}
