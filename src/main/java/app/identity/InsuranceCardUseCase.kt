/*
 * Fetches a patient's insurance card and passes it to a caller-supplied mapper, so the caller
 * picks the result type; a null response throws.
 */
package app.identity

import fr.galrelor.openapi.dialogue.model.InsuranceCardDto
import app.dialogue.api.InsuranceCardApi
import app.network.errors.unwrapOrThrow

class InsuranceCardUseCase(
    val api: InsuranceCardApi,
) {
    suspend fun <T> getInsuranceCard(patientId: String, mapper: (InsuranceCardDto) -> T): T {
        return api.getInsuranceCard(patientId).unwrapOrThrow()!!.let { mapper(it) }
    }
}
