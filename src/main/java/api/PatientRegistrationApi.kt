/*
 * Registration calls that check a user's eligibility details, trigger email verification, and
 * request a user code for a family member of a given user. Each call is a suspend POST returning
 * Response, so error statuses must be read from the Response rather than caught.
 */
package api

import fr.galrelor.openapi.identity.model.EligibilityUserInfosDtoV2
import fr.galrelor.openapi.identity.model.EligibiltyUserInfosResultDto
import fr.galrelor.openapi.identity.model.EmailVerificationRequestDto
import fr.galrelor.openapi.identity.model.FamilyMemberEligibiltyUserInfosDto
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PatientRegistrationApi {

    @POST("PatientRegistration/EligibilityUserInfos/v2")
    suspend fun checkEligibilityUserInfos(
        @Body eligibilityUserInfosDtoV2: EligibilityUserInfosDtoV2,
    ): Response<EligibiltyUserInfosResultDto>

    /**
     * Only the status matters here, because the body is dropped as Unit.
     */
    @POST("PatientRegistration/VerifyEmail/v2")
    suspend fun verifyEmail(
        @Body emailVerificationRequestDto: EmailVerificationRequestDto,
    ): Response<Unit>

    /**
     * The user code arrives as a String body, read with body() after checking isSuccessful; how a
     * bare string is parsed depends on the configured converter.
     */
    @POST("PatientRegistration/{idUser}/FamilyMember/UserCode")
    suspend fun createFamilyMemberUserCode(
        @Path("idUser") idUser: UUID,
        @Body familyMemberEligibiltyUserInfosDto: FamilyMemberEligibiltyUserInfosDto,
    ): Response<String>
}
