package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  L'objet contenant toutes les circonstances particulières du patient.
 */
@JsonClass(generateAdapter = true)
public data class DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner(
  @Json(name = "type")
  public val type: PatientCircumstancesDte,
  @Json(name = "chiCoveragePercentage")
  public val chiCoveragePercentage: kotlin.Double,
  @Json(name = "pregnancyDate")
  public val pregnancyDate: java.time.LocalDate,
  @Json(name = "organizationNumber")
  public val organizationNumber: kotlin.String,
  @Json(name = "workAccidentDate")
  public val workAccidentDate: java.time.LocalDate,
  @Json(name = "accidentNumber")
  public val accidentNumber: kotlin.String,
  @Json(name = "accidentDate")
  public val accidentDate: java.time.LocalDate,
  @Json(name = "causedByThirdParty")
  public val causedByThirdParty: kotlin.Boolean,
)
