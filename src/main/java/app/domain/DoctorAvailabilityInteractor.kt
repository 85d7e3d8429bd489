package app.domain

import app.consultation.insurance.InsuranceStepState
import app.ixdano.doctoravailability.DoctorAvailabilityStore
import app.logging.EventLogger

/**
 * What the doctor-availability step works on: the screen's store, the funnel's shared state and
 * the event logger.
 */
class DoctorAvailabilityInteractor(
    val store: DoctorAvailabilityStore,
    val state: InsuranceStepState,
    val eventLogger: EventLogger,
)
