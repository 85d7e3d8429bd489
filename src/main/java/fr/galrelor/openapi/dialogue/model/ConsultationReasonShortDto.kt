package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Motif de consultation sommaire
 */
@JsonClass(generateAdapter = true)
data class ConsultationReasonShortDto(
  /**
   * Identifiant unique du motif / de catégorie de symptôme
   */
  @Json(name = "id")
  val id: Int,
  /**
   * Intitulé du motif / du symptôme. Par appellation l'intitulé ordonnance du motif
   */
  @Json(name = "code")
  val code: String,
  /**
   * Intitulé du motif à afficher au patient / Intitulé du symptôme
   */
  @Json(name = "label")
  val label: String,
  /**
   * Catégorie
   */
  @Json(name = "category")
  val category: ConsultationReasonCategoriesEnum
)
