/*
 * Creates, updates and lists a patient's family members through three suspend Retrofit calls on
 * the FamilyMembers resource, each returning a Response that keeps error statuses as values rather
 * than throwing.
 */
package api

import fr.galrelor.openapi.identity.model.CreateFamilyMemberDtoV3
import fr.galrelor.openapi.identity.model.ShortFamilyMemberDtoV3
import fr.galrelor.openapi.identity.model.UpdateFamilyMemberDtoV3
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface FamilyMemberApi {

    /**
     * The parent id is a plain String here and is percent-encoded into the path, while the other
     * two calls take a UUID that Retrofit writes with toString().
     */
    @POST("FamilyMembers/{parentPatientId}/v3")
    suspend fun createFamilyMember(
        @Path("parentPatientId") parentPatientId: String,
        @Body createFamilyMemberDtoV3: CreateFamilyMemberDtoV3
    ): Response<Unit>

    /**
     * Sends the V3 update body under the parent user's id and returns no body, so success can only
     * be read from the status.
     */
    @PUT("FamilyMembers/{idUserParent}")
    suspend fun updateFamilyMember(
        @Path("idUserParent") idUserParent: UUID,
        @Body updateFamilyMemberDtoV3: UpdateFamilyMemberDtoV3
    ): Response<Unit>

    /**
     * The route is the v2 one while the items are the V3 short DTO; the list is read with body()
     * after checking isSuccessful.
     */
    @GET("FamilyMembers/{refPatient}/AllFamily/v2")
    suspend fun getAllFamilyMembers(
        @Path("refPatient") refPatient: UUID
    ): Response<List<ShortFamilyMemberDtoV3>>
}
