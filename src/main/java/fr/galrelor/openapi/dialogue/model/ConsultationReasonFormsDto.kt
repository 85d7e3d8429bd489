package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Motif de consultation détaillé
 */
@JsonClass(generateAdapter = true)
data class ConsultationReasonFormsDto(
  /**
   * Questions selon l'anamnesis
   */
  @Json(name = "anamnesis")
  val anamnesis: List<ConsultationReasonsFormDto>,
  @Json(name = "advices")
  val advices: List<ConsultationReasonsFormDto>,
  /**
   * Identifiant unique du motif
   */
  @Json(name = "id")
  val id: Int,
  /**
   * Intitulé du motif de consultation. Par appellation l'intitulé complet du motif.
   */
  @Json(name = "code")
  val code: String,
  /**
   * Intitulé du motif à afficher au patient
   */
  @Json(name = "label")
  val label: String,
  /**
   * Catégorie
   */
  @Json(name = "category")
  val category: ConsultationReasonCategoriesEnum
)
