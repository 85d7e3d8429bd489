/*
 * Fetches the practitioners' flow intensity and hands the non-null DTO to the given
 * IntensityMapper, returning its result untyped as Any; a null body throws NullPointerException.
 */
package app.identity

import app.consultation3.IntensityMapper
import app.dialogue.api.PatientStatisticsApi
import app.network.errors.ApiErrorMapper
import fr.galrelor.openapi.dialogue.model.PractitionersFlowIntensityDto

class FlowIntensityFetcher(
    private val api: PatientStatisticsApi
) {
    suspend operator fun invoke(mapper: IntensityMapper): Any {
        val dto = ApiErrorMapper.unwrapOrThrow(api.getPractitionersFlowIntensity())!!
        return mapper(dto)
    }

}
