/*
 * Creates a CguChannelHolder for a Koin scope, taking its context and repository from the scope;
 * the parameters holder is not read.
 */
package app.terms.consent

import fr.galrelor.presentation.home.dashboard.cgu.CguChannelHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CguViewModelFactory : (Scope, ParametersHolder) -> CguChannelHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CguChannelHolder {
        return CguChannelHolder(
            context = scope.get(),
            repository = scope.get()
        )
    }
}
