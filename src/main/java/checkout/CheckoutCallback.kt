/*
 * Runs one of two actions on the receiver, chosen by selector. With 0 it opens the forbidden
 * finance options URL from a checkout fragment. With any other value it returns a boolean holder's
 * checkbox state.
 */
package checkout

import android.net.Uri
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment
import ui.state.BooleanStateHolder
import ui.support.ExternalLinkOpener

class CheckoutCallback(
    private val receiver: Any,
    private val selector: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                // Selector 0 needs a NewConsultCheckoutFragment receiver, otherwise this cast
                // throws ClassCastException.
                val frag = receiver as NewConsultCheckoutFragment
                val uri = Uri.parse(frag.getString(R.string.forbidden_finance_options_url))
                ExternalLinkOpener.open(frag.requireContext(), uri)
            }
            else -> {
                (receiver as BooleanStateHolder).checkboxState.value
            }
        }
    }
}
