/*
 * Pairs a location-type code with an optional display label.
 */
package address.state

import fr.galrelor.openapi.dialogue.model.DialogueRootsLocationTypesDte

class LocationType (
    val code: DialogueRootsLocationTypesDte,
    val label: String?
){
    companion object {

    }
}
