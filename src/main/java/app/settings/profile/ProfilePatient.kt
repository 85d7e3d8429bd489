/*
 * Holds a patient's id, first and last name, and an optional patient file id.
 */
package app.settings.profile

class ProfilePatient(
  val patientId: String,
  @JvmField val firstName: String,
  @JvmField val lastName: String,
  val patientFileId: String? = null,
)
