package app.widgets

import F9.e_2
import Ia.g_2
import com.stripe.android.view.CardMultilineWidget

// kind 0 refreshes the card widget for a brand; any other kind updates the holder's state flow
class CardWidgetUpdateLambda(
    val target: Any,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                val brand = input as e_2
                val widget = target as CardMultilineWidget
                widget.e.f(brand, widget.p, widget.q, widget.j)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = input as (Any?) -> Any?
                val state = (target as g_2).o
                var value: Any?
                // Retries until the flow accepts the updated value
                do {
                    value = state.value
                } while (!state.a(value, function(value)))
            }
        }
    }
}
