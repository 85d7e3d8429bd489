package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Offre proposée au patient.
 *
 * @property id l'id de l'offre
 * @property refSpecialty le référentiel contenant la spécialité
 * @property code le code de la spécialité
 * @property specialtyLabel le label de la spécialité
 * @property cta le libellé du bouton de lancement
 * @property description description du besoin associé à l'offre
 * @property name nom de l'offre pour le patient
 * @property logo le logo à afficher
 * @property channels la liste des channels associés
 * @property paidOnly indique que cette offre est payante
 * @property allowFollowUpEncounter autorise la poursuite d'un encounter
 * @property isCoveredBySS indique que l'offre est couverte par l'assurance maladie
 * @property channelsCodeDialogueType la liste des channels associés au code dialogue type
 * @property helpSequence la liste des pages d'aide pour l'offre
 */
@JsonClass(generateAdapter = true)
public data class PatientOfferDto(
    @Json(name = "id") public val id: Int,
    @Json(name = "refSpecialty") public val refSpecialty: UUID,
    @Json(name = "code") public val code: String,
    @Json(name = "specialtyLabel") public val specialtyLabel: String,
    @Json(name = "cta") public val cta: String,
    @Json(name = "description") public val description: String,
    @Json(name = "name") public val name: String,
    @Json(name = "logo") public val logo: OfferLogoDto,
    @Json(name = "channels") public val channels: List<OfferChannels>,
    @Json(name = "paidOnly") public val paidOnly: Boolean,
    @Json(name = "allowFollowUpEncounter") public val allowFollowUpEncounter: Boolean,
    @Json(name = "isCoveredBySS") public val isCoveredBySS: Boolean,
    @Json(name = "channelsCodeDialogueType") public val channelsCodeDialogueType: List<ChannelCodeDialogueTypeDto>?=null,
    @Json(name = "helpSequence") public val helpSequence: List<HelpPageDto>?=null,
)
