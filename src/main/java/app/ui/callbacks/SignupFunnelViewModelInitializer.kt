/*
 * Koin factory for SignupFunnelViewModel. It resolves the four constructor dependencies from the
 * scope and ignores the ParametersHolder.
 */
package app.ui.callbacks

import config.ConfigHolder
import logging.LoggerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session.SessionStore
import app.logging.EventLogger

class SignupFunnelViewModelInitializer : Function2<Scope, ParametersHolder, SignupFunnelViewModel> {
    override fun invoke(scopeBuilder: Scope, parameters: ParametersHolder): SignupFunnelViewModel {
        // Arguments are positional and must follow the constructor order: SessionStore,
        // LoggerHolder.Companion, EventLogger, ConfigHolder.
        return SignupFunnelViewModel(
            scopeBuilder.get(SessionStore::class, null, null),
            scopeBuilder.get(LoggerHolder.Companion::class, null, null),
            scopeBuilder.get(EventLogger::class, null, null),
            scopeBuilder.get(ConfigHolder::class, null, null)
        )
    }
}
