/*
 * Adapts the widget's c method to a plain function, so each country entry passed in is forwarded
 * to that widget.
 */
package app.widgets

import E8.a_2
import com.stripe.android.view.ShippingInfoWidget

class ShippingInfoReference(receiver: ShippingInfoWidget) : Function1<a_2, Unit> {
    private val boundFunction = receiver::c

    override fun invoke(countryEntry: a_2) {
        boundFunction(countryEntry)
    }
}
