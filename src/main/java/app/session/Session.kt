package app.session

import app.api.dto.SessionInfoDto
import app.auth.AuthToken
import java.util.UUID

/**
 * Represents an active user session.
 */
data class Session(
    val userLogin: String,
    val userId: String,
    val patientId: String,
    val tokenType: String,
    val accessToken: AuthToken,
    val refreshToken: String,
    val useBiometric: Boolean,
) {
    /**
     * Takes userLogin and useBiometric from the caller and copies all other fields from the DTO.
     */
    constructor(dto: SessionInfoDto, userLogin: String, useBiometric: Boolean) : this(
        userLogin,
        dto.userId.orEmpty(),
        dto.patientId,
        dto.tokenType,
        dto.accessToken,
        dto.refreshToken,
        useBiometric,
    )

    /**
     * Throws IllegalArgumentException when userId is not in UUID form.
     */
    fun getUserUuid(): UUID {
        return UUID.fromString(userId)
    }

    fun authorizationHeader(): String {
        return "$tokenType $accessToken"
    }
}
