package app.ins

import fr.galrelor.openapi.identity.model.PlacesTypesCe

/**
 * A place of birth as picked in the INS forms: a French town with its department, a foreign
 * country, or the unknown place, which has no INSEE code.
 */
data class InsDocument(
    @JvmField val code: String?,
    @JvmField val name: String,
    @JvmField val type: PlacesTypesCe? = null,
    /** Department code of a French town, shown after the name. */
    @JvmField val detail: String? = null,
) {
    val isFrance: Boolean get() = type == PlacesTypesCe.FRENCH_PLACE
    val isUnknown: Boolean get() = code == null

    @JvmField val isKnown: Boolean = code != null
    @JvmField val label: String = if (detail != null) "$name ($detail)" else name

    override fun toString() = label

    companion object {
        /** The place chosen when the place of birth is not known. */
        @JvmField val UNKNOWN_PAYER_DOCUMENT = InsDocument(null, "")
    }
}
