package app.identity

import app.consultation.insurance.IdentityMapper
import app.dialogue.api.InsuranceCardApi
import app.network.errors.unwrapOrThrow

class InsuranceCardUseCase(
    val api: InsuranceCardApi,
) {
    /**
     * A null card throws NullPointerException before the mapper runs.
     */
    suspend fun <T> getInsuranceCard(patientId: String, mapper: IdentityMapper<T>): T {
        return api.getInsuranceCard(patientId).unwrapOrThrow()!!.let { mapper(it) }
    }
}
