package app.consultation.state

import android.content.Context
import app.identity.AppointmentRootsFetcher
import app.logging.EventLogger
import app.session.SessionStore
import app.ui.resources.StringProviders
import error.ErrorMessageMapper
import org.koin.core.module.Module

class ConsultationsModuleInit : (Module) -> Unit {
    override fun invoke(module: Module): Unit {
        // A factory in the root scope with no qualifier, so each request builds a new
        // ConsultationsScreen. One holder instance goes to both the model and the view model, so
        // both read and write the same flows.
        module.factory {
            val stateHolder = ConsultationsStateHolder()
            val model = ConsultationsModel(stateHolder, get<AppointmentRootsFetcher>(), DtoToConsultationMapper(), get<EventLogger>())
            ConsultationsScreen(
                model,
                ConsultationsViewModel(stateHolder, get<SessionStore>(), get<StringProviders>(), get<Context>(), get<ErrorMessageMapper>())
            )
        }
    }
}
