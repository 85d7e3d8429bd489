/*
 * Bundles a patient's identity, history, allergy, treatment and status fields, where every field
 * is required except note.
 */
package app.api.dto

import domain.Gender2
import java.time.LocalDate

class PatientRecordDto(
  val gender: Gender2,
  val isActive: Boolean,
  val priority: Int,
  val code: Int,
  val ongoingTreatment: String,
  val personalHistory: String,
  val medicatedAllergies: String,
  val birthdate: LocalDate,
  val firstName: String,
  val lastName: String,
  val parentRelationTypeCode: String,
  val note: String?,
)
