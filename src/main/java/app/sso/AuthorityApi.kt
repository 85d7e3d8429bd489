/*
 * Retrofit declarations of the SSO authority calls, all POSTing an AuthorityDto.
 */
package app.sso

import fr.galrelor.openapi.sso.model.AuthorityDataDtoCreateOperationResult
import fr.galrelor.openapi.sso.model.AuthorityDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthorityApi {

    /**
     * Retrofit substitutes the Boolean as "true" or "false". Returning Response means non-2xx
     * statuses do not throw; the caller checks them.
     */
    @POST("Authorities/Authenticate/{isPersistent}")
    suspend fun authenticate(
        @Path("isPersistent") isPersistent: Boolean,
        @Body authorityDto: AuthorityDto,
    ): Response<AuthorityDataDtoCreateOperationResult>

    /**
     * Retrofit rejects a null value for a path parameter with an IllegalArgumentException.
     */
    @POST("Authorities/{type}")
    suspend fun createAuthority(
        @Path("type") type: String?,
        @Body authorityDto: AuthorityDto,
    ): Response<AuthorityDataDtoCreateOperationResult>

    @POST("Authorities/ResetPassword")
    suspend fun resetPassword(
        @Body authorityDto: AuthorityDto,
    ): Response<AuthorityDataDtoCreateOperationResult>
}
