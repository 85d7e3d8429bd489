package app.settings

import app.model.Gender
import java.time.LocalDate
import java.util.UUID

// ============================================================================
// MODÈLE DE DONNÉES
// ============================================================================

/**
 * Données d'identité à afficher dans le formulaire d'édition.
 *
 * @property gender Genre actuel.
 * @property firstName Prénom du patient.
 * @property lastName Nom du patient.
 * @property birthDate Date de naissance du patient.
 */
data class IdentityEditDto(
    val userId: UUID,
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val birthDate: LocalDate?,
    val isFamilyMember: Boolean
) {
    /**
     * The companion is empty so the mapper can be declared as the extension
     * IdentityEditDto.fromPatientFile.
     */
    companion object
}
