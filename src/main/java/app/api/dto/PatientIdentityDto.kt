/*
 * Holds a patient's first name, last name and birth date, all nullable, while email is always
 * required.
 */
package app.api.dto

import java.time.LocalDate

class PatientIdentityDto(
  val firstName: String?,
  val lastName: String?,
  val birthDate: LocalDate?,
  val email: String,
)
