/*
 * Groups twenty-one optional string lists, one per code key, into a single JSON object in which
 * each JSON name equals its property name. Every property defaults to null, so any subset of keys
 * may appear. Because defaults exist, Kotlin also generates a constructor that takes an extra bit
 * mask. The hand-written adapter calls that constructor when keys are missing, so property order
 * here fixes the bit positions there.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceCardDtoConventionTypesByMedicalDomain(
	@Json(name = "LPPS") val LPPS: List<String>? = null,
	@Json(name = "AMO") val AMO: List<String>? = null,
	@Json(name = "AMP") val AMP: List<String>? = null,
	@Json(name = "CSTD") val CSTD: List<String>? = null,
	@Json(name = "AUDI") val AUDI: List<String>? = null,
	@Json(name = "CSTE") val CSTE: List<String>? = null,
	@Json(name = "DENT") val DENT: List<String>? = null,
	@Json(name = "EXTE") val EXTE: List<String>? = null,
	@Json(name = "SAGE") val SAGE: List<String>? = null,
	@Json(name = "MEDG") val MEDG: List<String>? = null,
	@Json(name = "HOSP") val HOSP: List<String>? = null,
	@Json(name = "AMI") val AMI: List<String>? = null,
	@Json(name = "AMM") val AMM: List<String>? = null,
	@Json(name = "LABO") val LABO: List<String>? = null,
	@Json(name = "OPTI") val OPTI: List<String>? = null,
	@Json(name = "PHAR") val PHAR: List<String>? = null,
	@Json(name = "RADL") val RADL: List<String>? = null,
	@Json(name = "MEDS") val MEDS: List<String>? = null,
	@Json(name = "TRAN") val TRAN: List<String>? = null,
	@Json(name = "CURE") val CURE: List<String>? = null,
	@Json(name = "AMY") val AMY: List<String>? = null
)
