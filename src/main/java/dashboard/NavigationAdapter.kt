/*
 * Kind 0 sets the CguFragment in a DualFragmentBinding's bottom fragment to dismiss through a
 * DismissCallback on the DashboardViewModel held in id. Any other kind treats id as an
 * AddressElementActivity and item as a builder, then registers the "InputAddress" and
 * "Autocomplete?country={country}" routes on that builder in that order.
 */
package dashboard

import U2.S_2
import U2.b0_2
import app.binding.DualFragmentBinding
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import fr.galrelor.presentation.home.dashboard.cgu.CguFragment

class NavigationAdapter(private val id: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // A null item or id throws NullPointerException here, and an unexpected type throws
            // ClassCastException.
            0 -> (((item
                ?: throw NullPointerException()) as DualFragmentBinding).bottomFragment.fragment as CguFragment).onDismiss =
                DismissCallback((id ?: throw NullPointerException()) as DashboardViewModel)
            else -> {
                val activity = (id ?: throw NullPointerException()) as AddressElementActivity
                val builder = item as S_2
                W2.t_2.a(
                    builder,
                    "InputAddress",
                    null,
                    K0.b_2(-1825536093, true, com.stripe.android.paymentsheet.addresselement.b_2(activity)),
                    254
                )
                // "country" argument typed as a string
                val argumentBuilder = U2.l_2().a
                argumentBuilder.a = b0_2.o
                W2.t_2.a(
                    builder,
                    "Autocomplete?country={country}",
                    listOf(U2.f_2("country", argumentBuilder.a())),
                    K0.b_2(-1863016052, true, com.stripe.android.paymentsheet.addresselement.c_2(activity)),
                    252
                )
            }
        }
    }
}
