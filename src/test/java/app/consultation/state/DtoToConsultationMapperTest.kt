/*
 * Checks how DtoToConsultationMapper turns an appointment dialogue DTO into a Consultation: which
 * DTO fields reach the card, how the one-letter type codes become kinds, and that an unknown code
 * throws. A shared builder fixes every field except the type code, the read flag, the first
 * message and the appointment.
 */
package app.consultation.state

import fr.galrelor.openapi.dialogue.model.AppointmentDialogRootsSetDto
import fr.galrelor.openapi.dialogue.model.AppointmentStatus
import fr.galrelor.openapi.dialogue.model.ShortAppointmentDto
import java.time.OffsetDateTime
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DtoToConsultationMapperTest {
    private val created = OffsetDateTime.parse("2024-03-01T10:00:00Z")
    private val end = OffsetDateTime.parse("2024-03-02T10:30:00Z")
    /**
     * The user id is random, so the ref check passes only if the mapper copies refDialogueRootUser
     * as its text.
     */
    private val user = UUID.randomUUID()

    /**
     * Only these four inputs vary. The id 42, the names and both dates stay fixed, so each test
     * can check what the mapper copies.
     */
    private fun dto(code: String, read: Boolean, firstMessage: String?, appointment: ShortAppointmentDto?) =
        AppointmentDialogRootsSetDto(
            42, code, UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), "p1", UUID.randomUUID(),
            "Martin", "Lea", "Martin", "Lea", 1, UUID.randomUUID(), "GP", "subject", created, created, read,
            "OPEN", true, UUID.randomUUID(), refDialogueRootUser = user, appointment = appointment,
            firstMessage = firstMessage,
        )

    @Test
    fun aListedConsultationCarriesWhatItsCardShows() {
        val appointment = ShortAppointmentDto(UUID.randomUUID(), created, end, AppointmentStatus.values().first(), 42)
        // read is false here and unread is expected to be true, so the card's flag is the negation
        // of the DTO's.
        val consultation = DtoToConsultationMapper().invoke(dto("V", read = false, "Fever", appointment))
        assertEquals(42, consultation.id)
        assertEquals("Fever", consultation.title)
        assertEquals(Consultation.ConsultationKind.Video, consultation.kind)
        assertEquals(user.toString(), consultation.ref)
        assertEquals("Martin", consultation.label)
        assertTrue(consultation.unread)
        // The end date comes from the appointment's end, not from the DTO's own two dates, which
        // both equal created.
        assertEquals(end, consultation.endDate)
        assertEquals(created, consultation.created)
    }

    @Test
    fun typeCodesMapToKindsAndAnUnknownCodeIsRefused() {
        val mapper = DtoToConsultationMapper()
        // The type codes are traced here: "E" gives Written, "T" gives Phone, and in the first
        // test "V" gives Video.
        val written = mapper(dto("E", read = true, null, null))
        assertEquals(Consultation.ConsultationKind.Written, written.kind)
        // With no first message the title becomes an empty string, and with no appointment endDate
        // is null.
        assertEquals("", written.title)
        assertFalse(written.unread)
        assertNull(written.endDate)
        assertEquals(Consultation.ConsultationKind.Phone, mapper(dto("T", read = true, null, null)).kind)
        // If the mapper returns instead of throwing, the AssertionError fails the test. An
        // exception of any type other than IllegalArgumentException also escapes and fails it.
        try {
            mapper(dto("X", read = true, null, null))
            throw AssertionError("an unknown type code was mapped")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
