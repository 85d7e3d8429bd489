/*
 * Carries the form state and consultation data; revealAfterDelay waits 200 ms and then marks the
 * scan successful, and that write reaches the form's listener.
 */
package vd

import consultation.ConsultationDependencies
import app.consultation.insurance.InsuranceStepState
import kotlinx.coroutines.delay
import app.logging.EventLogger

class InsuranceDataLoader(
    val state: InsuranceFormState,
    val ixdaNoData: InsuranceStepState,
    val repository: EventLogger,
    consultationDependencies: ConsultationDependencies,
) {
    suspend fun revealAfterDelay() {
        delay(200L)
        state.amcSuccessfullyScanned = true
    }
}
