package app.domain

import app.consultation.insurance.InsuranceStepState
import app.consultation3.ChannelEvent
import app.consultation3.IntensityMapper
import app.consultation3.PractitionersFlowIntensity
import app.identity.FlowIntensityFetcher
import app.ixdano.doctoravailability.DoctorAvailability
import app.ixdano.doctoravailability.DoctorAvailabilityStore
import app.logging.EventLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the doctor-availability step works on: the screen's store, the funnel's shared state and
 * the event logger.
 */
class DoctorAvailabilityInteractor(
    val store: DoctorAvailabilityStore,
    val state: InsuranceStepState,
    val eventLogger: EventLogger,
) : KoinComponent {
    /**
     * Reads how busy the doctors are (the practitioners' flow intensity) into the store. While a
     * doctor can take the consultation the funnel moves straight on; with none available the step
     * stays and tells so. A failed read leaves the store as it is.
     */
    suspend fun loadAvailability() {
        val intensity = runCatching { (get<FlowIntensityFetcher>()(IntensityMapper(ChannelEvent.Companion)) as ChannelEvent).state }
            .getOrNull() ?: return
        store.doctorAvailability = when (intensity) {
            PractitionersFlowIntensity.Low -> DoctorAvailability.AVAILABLE
            PractitionersFlowIntensity.Medium -> DoctorAvailability.BUSY
            PractitionersFlowIntensity.High -> DoctorAvailability.NOT_AVAILABLE
        }
        store.navigateToNextStep = store.doctorAvailability != DoctorAvailability.NOT_AVAILABLE
    }
}
