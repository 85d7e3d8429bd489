package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Modèle de données permettant de stocker les informations optionnelles d'un patient.
 *
 * @property jaldeNiaAvailability Disponibilité ou non du médecin traitant.
 * @property insuranceCard Carte de mutuelle du patient.
 * @property circumstances Circonstances de consultation.
 *
 * @see jaldeNiaAvailabilityAdapter Adaptateur pour [jaldeNiaAvailability].
 * @see JaldeNiaDialogueRootStatusEnum Enumération des status de disponibilité du médecin traitant.
 * @see insuranceCardAdapter Adaptateur pour [insuranceCard].
 * @see InsuranceCardDto Modèle de données permettant de stocker les informations de la carte de mutuelle d'un patient.
 * @see circumstancesAdapter Adaptateur pour [circumstances].
 * @see CreatePatientCircumstancesDto Modèle de données permettant de stocker les circonstances de consultation médicale.
 */
@JsonClass(generateAdapter = true)
data class OptionalInformationsDto(
    @Json(name = "jaldeNiaAvailability") val jaldeNiaAvailability: JaldeNiaDialogueRootStatusEnum,
    @Json(name = "insuranceCard") val insuranceCard: InsuranceCardDto? = null,
    @Json(name = "circumstances") val circumstances: CreatePatientCircumstancesDto? = null,
)
