package app.consultation.insurance

import app.convention.ConventionInfo
import app.convention.ConventionType
import fr.galrelor.openapi.dialogue.model.InsuranceCardDto
import kotlinx.coroutines.flow.FlowCollector

internal class InsuranceCardStateUpdater(
    private val owner: InsuranceViewModel,
) : FlowCollector<InsuranceCardDto> {

    override suspend fun emit(value: InsuranceCardDto) {
        // Both state fields are rebuilt from the same DTO, so they stay consistent with each
        // other.
        owner.state.validationError = InsuranceSnapshot(
            name = value.insuranceNumber,
            number = value.memberCode ?: "",
            ropFormat = value.validityEndDate,
        )

        // A null secondaryRoutingCriteriaCode or memberCode becomes an empty string. conventions
        // is null only when conventionTypesByMedicalDomain is null.
        owner.state.insuranceType = ConventionInfo(
            number = value.insuranceNumber,
            type = value.secondaryRoutingCriteriaCode ?: "",
            family = value.memberCode ?: "",
            conventions = value.conventionTypesByMedicalDomain?.let {
                // Every listed key is always present, with a missing list stored as empty. For
                // example, a DTO with only amiTypes set yields AMI mapped to that list and 20
                // empty lists.
                mapOf(
                    ConventionType.AMI to (it.amiTypes ?: emptyList()),
                    ConventionType.AMM to (it.ammTypes ?: emptyList()),
                    ConventionType.AMO to (it.amoTypes ?: emptyList()),
                    ConventionType.AMP to (it.ampTypes ?: emptyList()),
                    ConventionType.AMY to (it.amyTypes ?: emptyList()),
                    ConventionType.AUDI to (it.audiTypes ?: emptyList()),
                    ConventionType.CSTD to (it.cstdTypes ?: emptyList()),
                    ConventionType.CSTE to (it.csteTypes ?: emptyList()),
                    ConventionType.CURE to (it.cureTypes ?: emptyList()),
                    ConventionType.DENT to (it.dentTypes ?: emptyList()),
                    ConventionType.EXTE to (it.exteTypes ?: emptyList()),
                    ConventionType.HOSP to (it.hospTypes ?: emptyList()),
                    ConventionType.LABO to (it.laboTypes ?: emptyList()),
                    ConventionType.LPPS to (it.lppsTypes ?: emptyList()),
                    ConventionType.MEDG to (it.medgTypes ?: emptyList()),
                    ConventionType.MEDS to (it.medsTypes ?: emptyList()),
                    ConventionType.OPTI to (it.optiTypes ?: emptyList()),
                    ConventionType.PHAR to (it.pharTypes ?: emptyList()),
                    ConventionType.RADL to (it.radlTypes ?: emptyList()),
                    ConventionType.SAGE to (it.sageTypes ?: emptyList()),
                    ConventionType.TRAN to (it.tranTypes ?: emptyList()),
                )
            },
        )
    }
}
