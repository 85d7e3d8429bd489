/*
 * Models the messages of a legacy conversation as one closed family of kotlinx.serialization data
 * classes, so a decoder can turn each JSON entry into exactly one subtype. Because the hierarchy
 * is sealed, the plugin generates polymorphic serialization: a class discriminator in the payload
 * picks the subclass, and no subclass has a class-level @SerialName, so with default settings that
 * value is the class's fully qualified name. Moving or renaming any class therefore changes what
 * is written and what older payloads decode to. Every dated field except the one in Ins is read
 * and written by ZonedDateTimeSerializer.
 */
package fr.galrelor.presentation.conversation.legacy

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime
import fr.galrelor.data.api.legacy.repositories.BaseDocumentDto
import java.time.Clock
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.conversation2.ZonedDateTimeSerializer

/**
 * Every use of Message or its subtypes raises a deprecation warning, and because the class is
 * sealed, a when over Message is exhaustive only if it covers every leaf class or the intermediate
 * Event and AppointmentMade groups.
 */
@Deprecated("Legacy conversation message")
@Serializable
sealed class Message {
    /**
     * The only content-bearing subtype with no sender field, so callers can tell which side wrote
     * a message from the subtype alone; documents must be present in the payload, even if empty,
     * because it has no default.
     */
    @Serializable
    data class Question(
        @SerialName("id") val id: String,
        @SerialName("dateCreation")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val dateCreation: LocalDateTime,
        @SerialName("message") val message: String,
        @SerialName("documents") val documents: List<BaseDocumentDto>,
    ) : Message()

    /**
     * Answer has the same fields as Question plus sender, whose type must itself be serializable
     * for the generated serializer to compile.
     */
    @Serializable
    data class Answer(
        @SerialName("id") val id: String,
        @SerialName("dateCreation")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val dateCreation: LocalDateTime,
        @SerialName("message") val message: String,
        @SerialName("sender") val sender: SenderDto,
        @SerialName("documents") val documents: List<BaseDocumentDto>,
    ) : Message()

    /**
     * dialogueRootId is an Int while every id here is a String, so a payload that sends it as a
     * non-numeric value fails to decode the whole message.
     */
    @Serializable
    data class ConsultationReport(
        @SerialName("id") val id: String,
        @SerialName("dateCreation")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val dateCreation: LocalDateTime,
        @SerialName("dialogueRootId") val dialogueRootId: Int,
        @SerialName("sender") val sender: SenderDto,
        @SerialName("report") val report: ConsultationReportDto,
        @SerialName("documents") val documents: List<BaseDocumentDto>,
    ) : Message()

    /**
     * Survey carries only the identity and date fields shared by every subtype, so any survey
     * details have to come from elsewhere.
     */
    @Serializable
    data class Survey(
        @SerialName("id") val id: String,
        @SerialName("dateCreation")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val dateCreation: LocalDateTime,
    ) : Message()

    /**
     * This is the only subtype whose payload may omit id and dateCreation. The default date is
     * taken each time an Ins is built or decoded without that field, so two such instances get
     * different dates. This dateCreation also has no ZonedDateTimeSerializer annotation, so it is
     * encoded with whatever serializer applies to LocalDateTime by default rather than the one the other
     * subtypes use.
     */
    @Serializable
    data class Ins(
        @SerialName("id") val id: String = "",
        // Defaults to the current date-time in the system time zone
        @SerialName("dateCreation") val dateCreation: LocalDateTime = Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(ZoneId.systemDefault().toKotlinTimeZone()),
        @SerialName("userFirstname") val userFirstname: String,
        @SerialName("patientFileId") val patientFileId: String,
    ) : Message()

    /**
     * All three dates go through the same custom serializer; nothing here checks that startDate
     * comes before endDate.
     */
    @Serializable
    data class CallAppointment(
        @SerialName("id") val id: String,
        @SerialName("dateCreation")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val dateCreation: LocalDateTime,
        @SerialName("idAppointment") val idAppointment: String,
        @SerialName("startDate")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val startDate: LocalDateTime,
        @SerialName("endDate")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val endDate: LocalDateTime,
    ) : Message()

    /**
     * roomInformation is a nested serializable object, so a missing or malformed room block makes
     * decoding of the invitation fail rather than yield a partial message.
     */
    @Serializable
    data class VisioInvitation(
        @SerialName("id") val id: String,
        @SerialName("dateCreation")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val dateCreation: LocalDateTime,
        @SerialName("roomInformation") val roomInformation: RoomInformation,
        @SerialName("sender") val sender: SenderDto,
    ) : Message()

    /**
     * Event is itself sealed and abstract, so only its leaf classes appear in payloads; grouping
     * them lets a when branch on Event to handle every conversation event at once.
     */
    @Serializable
    sealed class Event : Message() {
        // Close and Reopen have identical fields, so the class discriminator is the only thing in
        // the payload that tells them apart.
        @Serializable
        data class Close(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
        ) : Event()

        @Serializable
        data class Reopen(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
        ) : Event()

        // Transfer and InProgress share the same shape, a date plus specialtyLabel, and are
        // likewise told apart only by the discriminator.
        @Serializable
        data class Transfer(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
            @SerialName("specialtyLabel") val specialtyLabel: String,
        ) : Event()

        @Serializable
        data class InProgress(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
            @SerialName("specialtyLabel") val specialtyLabel: String,
        ) : Event()

        @Serializable
        data class Consent(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
        ) : Event()

        // phoneNumber is kept as a plain String with no format check, so whatever the payload
        // sends is displayed or used as is.
        @Serializable
        data class CallMeAt(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
            @SerialName("phoneNumber") val phoneNumber: String,
        ) : Event()

        // VisioEnd, CallSuccess and CallFailed each carry a sender, unlike the other events, which
        // hold only an id and a date.
        @Serializable
        data class VisioEnd(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
            @SerialName("sender") val sender: SenderDto,
        ) : Event()

        @Serializable
        data class VisioPatientIn(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
        ) : Event()

        @Serializable
        data class CallSuccess(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
            @SerialName("sender") val sender: SenderDto,
        ) : Event()

        @Serializable
        data class CallFailed(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
            @SerialName("sender") val sender: SenderDto,
        ) : Event()

        // AppointmentCancelled carries no reference to which appointment was cancelled, only its
        // own id and date.
        @Serializable
        data class AppointmentCancelled(
            @SerialName("id") val id: String,
            @SerialName("dateCreation")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val dateCreation: LocalDateTime,
        ) : Event()

        // A second sealed level inside Event, so a when can match any booked appointment through
        // AppointmentMade or split it into its Phone and Visio leaves.
        @Serializable
        sealed class AppointmentMade : Event() {

            // Phone and Visio have identical fields; appointmentDate is the booked slot, kept
            // separate from dateCreation, which is when the event itself was recorded.
            @Serializable
            data class Phone(
                @SerialName("id") val id: String,
                @SerialName("dateCreation")
                @Serializable(with = ZonedDateTimeSerializer::class)
                val dateCreation: LocalDateTime,
                @SerialName("appointmentDate")
                @Serializable(with = ZonedDateTimeSerializer::class)
                val appointmentDate: LocalDateTime,
            ) : AppointmentMade()

            @Serializable
            data class Visio(
                @SerialName("id") val id: String,
                @SerialName("dateCreation")
                @Serializable(with = ZonedDateTimeSerializer::class)
                val dateCreation: LocalDateTime,
                @SerialName("appointmentDate")
                @Serializable(with = ZonedDateTimeSerializer::class)
                val appointmentDate: LocalDateTime,
            ) : AppointmentMade()
        }
    }
}
