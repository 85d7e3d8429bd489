package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * validationStatusReasons is the only parameter with a default. At position 3 it owns bit 3 (0x8)
 * in the generated adapter's mask.
 */
@JsonClass(generateAdapter = true)
public data class UpdateDialogueRootDocumentStatusDto(
    /**
     * Id du dialogue
     */
    @param:Json(name = "dialogueRootId")
    public val dialogueRootId: Int,
    /**
     * Id du document
     */
    @param:Json(name = "documentId")
    public val documentId: UUID,
    /**
     * Statut de validation du document
     */
    @param:Json(name = "validationStatus")
    public val validationStatus: DocumentValidationStatusEnum,
    /**
     * Raisons de l'invalidation de document (facultatif)
     */
    @param:Json(name = "validationStatusReasons")
    public val validationStatusReasons: DocumentValidationStatusReasonsEnum? = null,
)
