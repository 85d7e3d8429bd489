package app.settings.profile

/**
 * Holds only the fields the profile shows; patientId is never null.
 */
class ProfilePatient(
  val patientId: String,
  val firstName: String,
  val lastName: String,
)
