/*
 * Builds a label inside a Compose replace group, picking one of two format ids by whether
 * invalidPartner is null. The selected partner's name fills the first argument, or "" when no
 * partner is selected.
 */
package checkout

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class CountLabelLambda(val viewModel: CheckoutStateHolder) : Function2<Composer, Int, String> {

    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(-1828855411)
        val partnerName = viewModel.selectedPartner?.name ?: ""
        // Each branch opens and closes its own nested group. The invalid-partner branch also
        // passes checkoutType as a second argument. The outer group closes in also, after the
        // branch yields its text.
        return (when (viewModel.invalidPartner == null) {
            true -> {
                 composer.startReplaceGroup(-888422151)
                 val text = composerString(2132083469, arrayOf(partnerName), composer)
                 composer.endReplaceGroup()
                 text
            }
            false -> {
                composer.startReplaceGroup(-888418956)
                val text = composerString(2132083475, arrayOf(partnerName, viewModel.checkoutType), composer)
                composer.endReplaceGroup()
                text
            }
        })
        .also { composer.endReplaceGroup() }
    }
}
