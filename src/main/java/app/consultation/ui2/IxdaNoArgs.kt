/*
 * Bundles the form state, the insurance step state, the event logger and the consultation
 * dependencies that are handed to the insurance view model.
 */
package app.consultation.ui2

import app.consultation.insurance.InsuranceStepState
import consultation.ConsultationDependencies
import app.logging.EventLogger

class IxdaNoArgs(
    val state: InsuranceFormState,
    val ixdaNoData: InsuranceStepState,
    val consultationRepository:EventLogger,
    dependencies:ConsultationDependencies
) {
    companion object
}
