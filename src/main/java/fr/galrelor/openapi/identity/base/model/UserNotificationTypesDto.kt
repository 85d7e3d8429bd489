/*
 * Pairs a required notification-type UUID with an optional code that defaults to null, and
 * requests a generated JSON adapter.
 */
package fr.galrelor.openapi.identity.base.model

import java.util.UUID
import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserNotificationTypesDto(
    @Json(name = "idUserNotificationType")
    public val idUserNotificationType: UUID,
    @Json(name = "code")
    public val code: String? = null,
)
