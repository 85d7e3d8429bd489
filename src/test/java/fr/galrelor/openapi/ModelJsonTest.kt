/*
 * Reads and writes generated API DTOs with the Moshi instance built from
 * ClientDefaults.moshiBuilder. The tests cover explicit nulls, absent optionals, unknown keys, a
 * missing required field, enum wire names, UUID and OffsetDateTime values, and snake_case keys.
 * Every test builds its adapters from that one shared instance.
 */
package fr.galrelor.openapi

import com.squareup.moshi.JsonDataException
import fr.galrelor.openapi.dialogue.model.BaseDocumentDto
import fr.galrelor.openapi.dialogue.model.BookableDutyTimeSlotDto
import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoDto
import fr.galrelor.openapi.dialogue.model.CheckConversationPrerequisitesDtoV2
import fr.galrelor.openapi.dialogue.model.MalwareScanStatusesDte
import fr.galrelor.openapi.sso.model.OAuthTokenResponse
import java.time.OffsetDateTime
import java.util.UUID
import netcore.ClientDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checked-in adapters, through the Moshi setup the API clients use. */
class ModelJsonTest {
    private val moshi = ClientDefaults.moshiBuilder.build()

    @Test
    fun prerequisitesReadWithNullsAndAbsentOptionals() {
        // The JSON has explicit nulls, a key the DTO does not declare and no "address" key;
        // trimMargin strips the '|' margins and leaves newlines that JSON ignores.
        val json = """{"idUser":"6f1c1a3e-0000-4000-8000-000000000001","identityValidation":{"isIdentityValidationApproved":true,"status":null},
            |"hasAddressValid":true,"hasPatientFileCompleted":false,"hasValidatedIdentity":true,"hasConversationPrerequisitesValid":false,
            |"hasSocialSecurityNumberValid":true,"canCreateOneMoreConversation":null,"unknownKey":[1,2]}""".trimMargin()
        // Parsing succeeds despite unknownKey, so unknown keys are skipped, and the absent address
        // reads as null just like the explicit nulls.
        val dto = moshi.adapter(CheckConversationPrerequisitesDtoV2::class.java).fromJson(json)!!
        assertEquals(UUID.fromString("6f1c1a3e-0000-4000-8000-000000000001"), dto.idUser)
        assertNull(dto.canCreateOneMoreConversation)
        assertNull(dto.address)
        assertEquals(false, dto.hasPatientFileCompleted)
        // Writing back puts the UUID out in its plain string form.
        val back = moshi.adapter(CheckConversationPrerequisitesDtoV2::class.java).toJson(dto)
        assertTrue(back, back.contains("\"idUser\":\"6f1c1a3e-0000-4000-8000-000000000001\""))
    }

    /**
     * Only hasAddressValid is given, so required fields are missing and the adapter throws
     * JsonDataException instead of returning a partial object.
     */
    @Test(expected = JsonDataException::class)
    fun prerequisitesWithoutRequiredFieldFail() {
        moshi.adapter(CheckConversationPrerequisitesDtoV2::class.java).fromJson("""{"hasAddressValid":true}""")
    }

    @Test
    fun documentMalwareStatusUsesWireNames() {
        val adapter = moshi.adapter(BaseDocumentDto::class.java)
        val dto = adapter.fromJson(
            """{"idDocument":"6f1c1a3e-0000-4000-8000-000000000002","title":"t","fileName":"f.pdf","contentType":"application/pdf","malwareScanStatus":"Malicious"}""",
        )!!
        // The wire value "Malicious" gives MALICIOUS, and PENDING is written as "Pending", so the
        // adapter uses the JSON names rather than the constant names.
        assertEquals(MalwareScanStatusesDte.MALICIOUS, dto.malwareScanStatus)
        assertNull(dto.codeDocumentType)
        assertTrue(adapter.toJson(dto.copy(malwareScanStatus = MalwareScanStatusesDte.PENDING)).contains("\"malwareScanStatus\":\"Pending\""))
    }

    @Test
    fun timeSlotsKeepTheirIdAndOffsetDates() {
        val adapter = moshi.adapter(BookableTimeSlotsInfoDto::class.java)
        // Built positionally from a UUID and two OffsetDateTime values that share an offset.
        val slot = BookableDutyTimeSlotDto(
            UUID.fromString("6f1c1a3e-0000-4000-8000-000000000003"),
            OffsetDateTime.parse("2026-01-02T10:00:00+01:00"),
            OffsetDateTime.parse("2026-01-02T10:15:00+01:00"),
        )
        val json = adapter.toJson(BookableTimeSlotsInfoDto(3, listOf(slot)))
        assertTrue(json, json.contains("\"id\":\"6f1c1a3e-0000-4000-8000-000000000003\""))
        // The slot read back equals the one written, and OffsetDateTime equality also compares the
        // offset, so the +01:00 offset survives the round trip.
        assertEquals(slot, adapter.fromJson(json)!!.timeSlots!!.single())
    }

    @Test
    fun tokenResponseReadsSnakeCaseKeys() {
        // The snake_case keys fill camelCase properties, and the absent refresh_token reads as
        // null.
        val token = moshi.adapter(OAuthTokenResponse::class.java).fromJson(
            """{"access_token":"a.b.c","token_type":"Bearer","expires_in":3600,"scope":"openid"}""",
        )!!
        assertEquals("a.b.c", token.accessToken)
        assertEquals("Bearer", token.tokenType)
        assertNull(token.refreshToken)
    }
}
