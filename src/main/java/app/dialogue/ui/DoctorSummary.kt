/*
 * Identifies a doctor by reference string, with name, speciality and an active flag.
 */
package app.dialogue.ui

class DoctorSummary(
    val reference: String,
    val doctorFullName: String,
    val doctorSpeciality: String,
    val active: Boolean,
)
