/*
 * Copies a fetched insurance card DTO into two fields of the owner's state: a snapshot in
 * validationError and convention info in insuranceType. It collects at the end of a card flow.
 * Each emit overwrites both fields, so the state holds only the last card received. Nullable DTO
 * text fields fall back to empty strings.
 */
package app.consultation.insurance

import app.convention.ConventionInfo
import app.convention.ConventionType
import fr.galrelor.openapi.dialogue.model.InsuranceCardDto
import kotlinx.coroutines.flow.FlowCollector

internal class InsuranceCardStateUpdater(
    private val owner: InsuranceViewModel,
) : FlowCollector<InsuranceCardDto> {

    override suspend fun emit(value: InsuranceCardDto) {
        // The insurance number becomes the snapshot name and the member code its number, with a
        // missing member code stored as an empty string. The validity end date is copied as it is.
        owner.state.validationError = InsuranceSnapshot(
            name = value.insuranceNumber,
            number = value.memberCode ?: "",
            ropFormat = value.validityEndDate,
        )

        // The member code is stored again here as family. If the DTO has no
        // conventionTypesByMedicalDomain, conventions is null rather than a map of empty lists.
        owner.state.insuranceType = ConventionInfo(
            number = value.insuranceNumber,
            type = value.secondaryRoutingCriteriaCode ?: "",
            family = value.memberCode ?: "",
            conventions = value.conventionTypesByMedicalDomain?.let {
                // Every listed key is always present, with a missing list stored as empty. For
                // example, a DTO with only AMI set yields AMI mapped to that list and 20
                // empty lists.
                mapOf(
                    ConventionType.AMI to (it.AMI ?: emptyList()),
                    ConventionType.AMM to (it.AMM ?: emptyList()),
                    ConventionType.AMO to (it.AMO ?: emptyList()),
                    ConventionType.AMP to (it.AMP ?: emptyList()),
                    ConventionType.AMY to (it.AMY ?: emptyList()),
                    ConventionType.AUDI to (it.AUDI ?: emptyList()),
                    ConventionType.CSTD to (it.CSTD ?: emptyList()),
                    ConventionType.CSTE to (it.CSTE ?: emptyList()),
                    ConventionType.CURE to (it.CURE ?: emptyList()),
                    ConventionType.DENT to (it.DENT ?: emptyList()),
                    ConventionType.EXTE to (it.EXTE ?: emptyList()),
                    ConventionType.HOSP to (it.HOSP ?: emptyList()),
                    ConventionType.LABO to (it.LABO ?: emptyList()),
                    ConventionType.LPPS to (it.LPPS ?: emptyList()),
                    ConventionType.MEDG to (it.MEDG ?: emptyList()),
                    ConventionType.MEDS to (it.MEDS ?: emptyList()),
                    ConventionType.OPTI to (it.OPTI ?: emptyList()),
                    ConventionType.PHAR to (it.PHAR ?: emptyList()),
                    ConventionType.RADL to (it.RADL ?: emptyList()),
                    ConventionType.SAGE to (it.SAGE ?: emptyList()),
                    ConventionType.TRAN to (it.TRAN ?: emptyList()),
                )
            },
        )
    }
}
