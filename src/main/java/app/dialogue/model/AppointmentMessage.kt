/*
 * Carries an appointment's scheduled time alongside the message's own timestamp.
 */
package app.dialogue.model

import java.time.LocalDateTime

data class AppointmentMessage(
    val appointmentTime: LocalDateTime,
    override val time: LocalDateTime,
) : Message2(time)
