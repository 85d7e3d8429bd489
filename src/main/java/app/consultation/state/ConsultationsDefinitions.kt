/*
 * Builds injected objects as one function switched by kind, with the receiver normally a Koin
 * Scope used to resolve dependencies. Kind 0 assembles a ConsultationsScreen from a model and a
 * view model. Kind 2 builds an AccountRegistrar, and any kind above 2 creates the relation-type
 * API service from the ApiClient.
 */
package app.consultation.state

import android.content.Context
import api.RelationTypeApi
import app.countrypicker.StateValueHolder
import error.ErrorMessageMapper
import app.identity.AccountRegistrar
import app.identity.AppointmentRootsFetcher
import locale.LanguageResolver
import app.logging.EventLogger
import network.ApiClient
import app.session.SessionStore
import app.ui.resources.StringProviders
import org.koin.core.scope.Scope

class ConsultationsDefinitions(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (kind) {
        0 -> {
            val scope = receiver as Scope
            // A single holder is passed to both the model and the view model, so both work on the
            // same flows.
            val stateHolder = ConsultationsStateHolder()
            val model = ConsultationsModel(
                stateHolder,
                scope.get<AppointmentRootsFetcher>(),
                DtoToConsultationMapper(),
                scope.get<EventLogger>()
            )
            ConsultationsViewModel(
                stateHolder,
                scope.get<SessionStore>(),
                scope.get<StringProviders>(),
                scope.get<Context>(),
                scope.get<ErrorMessageMapper>()
            ).let { ConsultationsScreen(model, it) }
        }

        // Kind 1 expects a StateValueHolder rather than a Scope, and returns whatever withValue
        // gives for the Boolean argument.
        1 -> (receiver as StateValueHolder).withValue(argument as Boolean)
        2 -> {
            val scope = receiver as Scope
            // The first four arguments are resolved by type inference from the constructor's
            // parameters; only the language resolver is named.
            AccountRegistrar(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get<LanguageResolver>()
            )
        }

        else -> (receiver as Scope).get<ApiClient>().createService(RelationTypeApi::class.java)
    }
}
