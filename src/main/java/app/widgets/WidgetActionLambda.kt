package app.widgets

import F9.e_2
import Ia.g_2
import com.stripe.android.view.CardMultilineWidget
import xa.V_2

// kind 0 applies a card brand to the widget; any other kind forwards an event to the holder
class WidgetActionLambda(
    val target: Any,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        // The cast types depend on kind; an input that does not match its kind throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> {
                val brand = input as e_2
                val widget = target as CardMultilineWidget
                widget.c.setBrand(brand)
                widget.b()
            }
            else -> {
                val event = input as V_2.a_2
                (target as g_2).b.h(event)
            }
        }
    }
}
