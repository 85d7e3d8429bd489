/*
 * Holds a patient id with birth and used first and last names, all required, plus an InsDocument
 * stored as birthPlaceInseeCode.
 */
package app.api.dto

import app.ins.InsDocument

class PatientNamesDto(
  val patientId: String,
  val birthFirstName: String,
  val birthLastName: String,
  val usedFirstName: String,
  val usedLastName: String,
  val birthPlaceInseeCode: InsDocument,
)
