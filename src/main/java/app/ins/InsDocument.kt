package app.ins

import fr.galrelor.openapi.identity.model.PlacesTypesCe

/**
 * A place of birth as picked in the INS forms: a French town with its department, a foreign
 * country, or the unknown place.
 */
data class InsDocument(
    @JvmField val type: PlacesTypesCe?,
    @JvmField val name: String,
    /** Department code of a French town, shown after the name. */
    @JvmField val detail: String?,
    @JvmField val code: String?,
) {
    val isFrance: Boolean get() = type == PlacesTypesCe.FRENCH_PLACE
    val isUnknown: Boolean get() = type == null

    @JvmField val isKnown: Boolean = type != null
    @JvmField val label: String = if (detail != null) "$name ($detail)" else name

    companion object {
        /** The place chosen when the place of birth is not known. */
        @JvmField val UNKNOWN_PAYER_DOCUMENT = InsDocument(null, "", null, null)
    }
}
