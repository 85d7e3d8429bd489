/*
 * Declares Retrofit suspend endpoints for account actions keyed by a user UUID: changing the
 * password, reading and writing the address, and deleting the account.
 */
package api

interface UserApi {
    @retrofit2.http.PUT("Users/ChangePassword/{id}")
    suspend fun changePassword(
        @retrofit2.http.Path("id") id: java.util.UUID,
        @retrofit2.http.Body changePasswordDto: fr.galrelor.openapi.identity.model.ChangePasswordDto,
    ): retrofit2.Response<Unit>

    /**
     * The same AddressDtoWithValidator type is sent here and returned by getAddress.
     */
    @retrofit2.http.PUT("Users/{userId}/Address")
    suspend fun updateAddress(
        @retrofit2.http.Path("userId") userId: java.util.UUID,
        @retrofit2.http.Body addressDtoWithValidator: fr.galrelor.openapi.identity.model.AddressDtoWithValidator,
    ): retrofit2.Response<Unit>

    @retrofit2.http.GET("Users/{userId}/Address")
    suspend fun getAddress(
        @retrofit2.http.Path("userId") userId: java.util.UUID,
    ): retrofit2.Response<fr.galrelor.openapi.identity.model.AddressDtoWithValidator>

    /**
     * Deletion is a POST with an InvalidateAccountDto body rather than an HTTP DELETE.
     */
    @retrofit2.http.POST("Users/{id}/Delete")
    suspend fun deleteUser(
        @retrofit2.http.Path("id") id: java.util.UUID,
        @retrofit2.http.Body invalidateAccountDto: fr.galrelor.openapi.identity.model.InvalidateAccountDto,
    ): retrofit2.Response<Unit>
}
