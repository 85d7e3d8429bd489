/*
 * Bundles the state holder, appointment fetcher, DTO mapper and event logger for a
 * ConsultationsScreen.
 */
package app.consultation.state

import app.identity.AppointmentRootsFetcher
import app.logging.EventLogger

class ConsultationsModel(
    val stateHolder: ConsultationsStateHolder,
    val repository: AppointmentRootsFetcher,
    val mapper: DtoToConsultationMapper,
    val source: EventLogger
)
