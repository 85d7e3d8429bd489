package api

interface UserApi {
    @oh.PUT("Users/ChangePassword/{id}")
    suspend fun changePassword(
        @oh.Path("id") id: java.util.UUID,
        @oh.Body changePasswordDto: fr.galrelor.openapi.identity.model.ChangePasswordDto,
    ): kh.D_2<Unit>

    /**
     * Shares its path and DTO type with getAddress, so a fetched address can be sent back
     * unchanged.
     */
    @oh.PUT("Users/{userId}/Address")
    suspend fun updateAddress(
        @oh.Path("userId") userId: java.util.UUID,
        @oh.Body addressDtoWithValidator: fr.galrelor.openapi.identity.model.AddressDtoWithValidator,
    ): kh.D_2<Unit>

    @oh.GET("Users/{userId}/Address")
    suspend fun getAddress(
        @oh.Path("userId") userId: java.util.UUID,
    ): kh.D_2<fr.galrelor.openapi.identity.model.AddressDtoWithValidator>

    /**
     * Deletion is a POST carrying an InvalidateAccountDto body.
     */
    @oh.POST("Users/{id}/Delete")
    suspend fun deleteUser(
        @oh.Path("id") id: java.util.UUID,
        @oh.Body invalidateAccountDto: fr.galrelor.openapi.identity.model.InvalidateAccountDto,
    ): kh.D_2<Unit>
}
