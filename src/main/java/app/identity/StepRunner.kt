/*
 * Posts one numbered step to the consultation report API; only errors reach the caller.
 */
package app.identity

import app.dialogue.api.ConsultationReportApi
import app.network.errors.ApiErrorMapper

class StepRunner(
    private val api: ConsultationReportApi
) {

    suspend fun executeStep(step: Int) {
        ApiErrorMapper.unwrapOrThrow(api.postLifenDocumentExchanges(step))
    }
}
