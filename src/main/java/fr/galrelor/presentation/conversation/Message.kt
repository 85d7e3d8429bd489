/*
 * Models the entries of a conversation as a closed, serializable hierarchy. Plain messages such as
 * questions, answers, reports, appointments, invitations and surveys sit directly under Message,
 * while status changes sit under the nested Event, and AppointmentMade nests one level deeper.
 * Every subclass carries an id and a creation LocalDateTime, so mixed entries can be handled
 * through the base type. Because each level is a @Serializable sealed class, kotlinx.serialization
 * encodes any subclass polymorphically with a discriminator naming the concrete class, and a when
 * over Message must cover every leaf to be exhaustive.
 */
package fr.galrelor.presentation.conversation

import adapters.AppointmentDateSerializer
import fr.galrelor.data.api.legacy.repositories.BaseDocumentDto
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import serialization.DateTimeSerializer

@Deprecated("")
@Serializable
sealed class Message {

    abstract val id: String
    abstract val dateCreation: LocalDateTime

    @Serializable
    data class Ins(
        override val id: String = "",
        override val dateCreation: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    ) : Message()

    @Serializable
    data class ConsultationReport(
        override val id: String,
        @Serializable(with = DateTimeSerializer::class)
        override val dateCreation: LocalDateTime,
        val dialogueRootId: Int,
        val sender: SenderDto,
        val report: ConsultationReportDto,
        val documents: List<BaseDocumentDto>
    ) : Message()

    @Serializable
    data class Question(
        override val id: String,
        @Serializable(with = DateTimeSerializer::class)
        override val dateCreation: LocalDateTime,
        val message: String,
        val documents: List<BaseDocumentDto>
    ) : Message()

    @Serializable
    data class Answer(
        override val id: String,
        @Serializable(with = DateTimeSerializer::class)
        override val dateCreation: LocalDateTime,
        val message: String,
        val sender: SenderDto,
        val documents: List<BaseDocumentDto>
    ) : Message()

    @Serializable
    data class CallAppointment(
        override val id: String,
        @Serializable(with = DateTimeSerializer::class)
        override val dateCreation: LocalDateTime,
        val idAppointment: String,
        @Serializable(with = DateTimeSerializer::class)
        val startDate: LocalDateTime,
        @Serializable(with = DateTimeSerializer::class)
        val endDate: LocalDateTime
    ) : Message()

    @Serializable
    data class VisioInvitation(
        override val id: String,
        @Serializable(with = DateTimeSerializer::class)
        override val dateCreation: LocalDateTime,
        val roomInformation: RoomInformation,
        val sender: SenderDto
    ) : Message()

    @Serializable
    data class Survey(
        override val id: String,
        @Serializable(with = DateTimeSerializer::class)
        override val dateCreation: LocalDateTime
    ) : Message()


    @Serializable
    sealed class Event : Message() {
        @Serializable
        data class Close(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime
        ) : Event()

        @Serializable
        data class Reopen(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime
        ) : Event()

        @Serializable
        data class CallFailed(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime,
            val sender: SenderDto
        ) : Event()

        @Serializable
        data class CallMeAt(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime,
            val phoneNumber: String
        ) : Event()

        @Serializable
        data class CallSuccess(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime,
            val sender: SenderDto
        ) : Event()

        @Serializable
        data class InProgress(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime,
            val speciality: Speciality
        ) : Event()

        @Serializable
        data class Consent(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime
        ) : Event()

        @Serializable
        data class Transfer(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime,
            val speciality: Speciality
        ) : Event()

        @Serializable
        sealed class AppointmentMade : Event() {
            @Serializable
            data class Phone(
                override val id: String,
                @Serializable(with = DateTimeSerializer::class)
                override val dateCreation: LocalDateTime,
                @Serializable(with = AppointmentDateSerializer::class)
                val appointmentDate: LocalDateTime
            ) : AppointmentMade()

            @Serializable
            data class Visio(
                override val id: String,
                @Serializable(with = DateTimeSerializer::class)
                override val dateCreation: LocalDateTime,
                @Serializable(with = AppointmentDateSerializer::class)
                val appointmentDate: LocalDateTime
            ) : AppointmentMade()
        }

        @Serializable
        data class AppointmentCancelled(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime
        ) : Event()

        @Serializable
        data class VisioPatientIn(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime
        ) : Event()

        @Serializable
        data class VisioEnd(
            override val id: String,
            @Serializable(with = DateTimeSerializer::class)
            override val dateCreation: LocalDateTime,
            val sender: SenderDto
        ) : Event()
    }
}
