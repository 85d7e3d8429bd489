package app.di3

import app.dialogue.api.DialogueApi
import app.identity.AppointmentRootsFetcher
import app.session.SessionStore
import locale.LanguageResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an AppointmentRootsFetcher from DialogueApi, the session store and LanguageResolver. ModuleSetup passes kind 1.
 */
class AppointmentRootsDefinition(kind: Int) : (Scope, ParametersHolder) -> AppointmentRootsFetcher {
    override fun invoke(scope: Scope, params: ParametersHolder): AppointmentRootsFetcher =
        AppointmentRootsFetcher(scope.get(DialogueApi::class, null), scope.get(SessionStore::class, null), scope.get(LanguageResolver::class, null))
}
