/*
 * Builds an AcceptTermsAction for a Koin scope, taking the holder, API and event logger from that
 * scope and ignoring the passed parameters.
 */
package app.terms.consent

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AcceptTermsFactory : (Scope, ParametersHolder) -> AcceptTermsAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AcceptTermsAction {
        return AcceptTermsAction(
            viewModel = scope.get(),
            repository = scope.get(),
            analytics = scope.get()
        )
    }
}
