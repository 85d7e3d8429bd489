package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * POJO conversation Doctor Dto
 *
 * @param idUser Exchange Partner doctor id
 * @param birthdate Exchange Partner doctor Birthdate
 * @param lastname Exchange Partner doctor lastname
 * @param firstname Exchange Partner doctor firstname
 * @param title Exchange Partner civility
 * @param signature Exchange Partner Signature
 */

@JsonClass(generateAdapter = true)
data class ConversationDoctorDto(

        @Json(name = "idUser") val idUser: UUID,
        @Json(name = "birthdate") val birthdate: OffsetDateTime,
        @Json(name = "lastname") val lastname: kotlin.String? = null,
        @Json(name = "firstname") val firstname: kotlin.String? = null,
        @Json(name = "title") val title: kotlin.String? = null,
        @Json(name = "signature") val signature: kotlin.String? = null
)
