/*
 * Builds the dashboard view model for Koin and resolves the four SessionManager dependencies by
 * type from the scope.
 */
package dashboard

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionViewModelFactory : Function2<Scope, ParametersHolder, DashboardViewModel> {
    override fun invoke(builder: Scope, params: ParametersHolder): DashboardViewModel {
        // The manager and the resources object share this one SessionState instance, so both see
        // the same state.
        val sessionState = SessionState()

        val sessionManager =
            SessionManager(sessionState, builder.get(), builder.get(), builder.get(), builder.get())

        val sessionResources = DashboardViewModel2(sessionState, builder.get<Context>())

        return DashboardViewModel(sessionManager, sessionResources)
    }
}
