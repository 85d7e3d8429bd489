/*
 * Holds a user's required UUID plus an optional name, title, specialty ids, roles and profiles,
 * each defaulting to null, with the annotation requesting a generated JSON adapter.
 */
package fr.galrelor.openapi.identity.base.model

import java.util.UUID
import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserInfosDto(
    @Json(name = "idUser")
    public val idUser: UUID,
    @Json(name = "lastname")
    public val lastname: String? = null,
    @Json(name = "firstname")
    public val firstname: String? = null,
    @Json(name = "title")
    public val title: String? = null,
    @Json(name = "specialties")
    public val specialties: List<UUID>? = null,
    @Json(name = "roles")
    public val roles: List<String>? = null,
    @Json(name = "profiles")
    public val profiles: List<String>? = null,
)
