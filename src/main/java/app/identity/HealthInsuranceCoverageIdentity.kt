/*
 * Supplies a coverage-to-coverage function object that can be passed wherever such a mapper is
 * expected.
 */
package app.identity

import fr.galrelor.openapi.identity.model.HealthInsuranceCoverageDto

/**
 * Returns health insurance coverage records unchanged.
 */
class HealthInsuranceCoverageIdentity : (HealthInsuranceCoverageDto) -> HealthInsuranceCoverageDto {
    /**
     * Returns the same instance it receives, with no copy made and no field changed.
     */
    override fun invoke(coverage: HealthInsuranceCoverageDto): HealthInsuranceCoverageDto = coverage
}
