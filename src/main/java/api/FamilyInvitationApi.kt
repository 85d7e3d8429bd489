/*
 * Posts a family-member invitation as the request body; the Unit response type means only the HTTP
 * status matters to callers.
 */
package api

import fr.galrelor.openapi.identity.model.FamilyMemberInvitationDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FamilyInvitationApi {

    @POST("Notifications/SendFamilyMemberInvitation")
    suspend fun sendFamilyMemberInvitation(
        @Body familyMemberInvitationDto: FamilyMemberInvitationDto,
    ): Response<Unit>
}
