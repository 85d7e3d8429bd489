/*
 * Fetches a patient's eligible partners and maps each one to a PersonNameDto. The givenName and
 * familyName slots carry the eligibility key and its description, taken from the partner's first
 * resource. isPrimary carries the partner's eligibility flag.
 */
package app.identity

import api.EligiblePartnersApi
import app.api.dto.PersonNameDto
import app.network.errors.expectSuccess

class EligiblePartnersFetcher(
    private val partnersApi: EligiblePartnersApi,
) {
    suspend fun fetchEligiblePartners(patientUuid: String): List<PersonNameDto> {
        val eligiblePartners = checkNotNull(partnersApi.getEligiblePartners(patientUuid).expectSuccess())
        return eligiblePartners.map {
            // A null or empty resource list gives empty strings for both the key and the
            // description.
            val eligibilityKey = it.eligiblePartnersResources?.firstOrNull()?.eligibilityKey ?: ""
            val eligibilityKeyDescription = it.eligiblePartnersResources?.firstOrNull()?.eligibilityKeyDescription ?: ""

            PersonNameDto(
                name = it.name,
                givenName = eligibilityKey,
                familyName = eligibilityKeyDescription,
                isPrimary = it.isEligible,
            )
        }
    }
}
