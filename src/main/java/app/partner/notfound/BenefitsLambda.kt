/*
 * Implements a two-argument function whose behaviour is chosen by kind. Kind 0 only checks that
 * its arguments are a String and a Bitmap, then returns Unit. Any other kind treats the arguments
 * as a Koin scope and parameters and builds a SubscriptionViewModel.
 */
package app.partner.notfound

import android.graphics.Bitmap
import app.conditions.SubscriptionViewModel
import app.conditions.TermsCollector
import app.conditions.TermsModules
import app.conditions.TermsState
import app.conditions.TermsViewState
import app.identity.SubscriptionsLoader
import app.partner.OfferMapper
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BenefitsLambda(
private val kind: Int,
) :
    Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any =
        when (kind) {
            // The casts throw ClassCastException on mismatched arguments; nothing else happens in
            // this branch.
            0 -> {
                p1 as String
                p2 as Bitmap
                Unit
            }
            else -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Each scope.get() resolves its dependency by the type the constructor parameter
                // expects.
                val loader =
                    SubscriptionsLoader(
                        scope.get(),
                        scope.get(),
                        TermsModules.SubscriptionMapper(),
                    )
                // The same state instance is shared by the collector and the view state.
                val state =
                    TermsState().apply {
                        // Both flows start as null, so readers see no terms or resources until
                        // something assigns them.
                        terms = MutableStateFlow(null)
                        resources = MutableStateFlow(null)
                    }
                SubscriptionViewModel(
                    TermsCollector(
                        state,
                        loader,
                        scope.get(),
                        TermsModules.ProductTermsMapper(),
                    ),
                    TermsViewState(state, OfferMapper),
                )
            }
        }
}
