/*
 * Exposes a Koin module built by applying AddressKoinModule to the DSL receiver, and converts
 * location-type DTOs into LocationType values.
 */
package address.state

import fr.galrelor.openapi.dialogue.model.DialogueRootsLocationTypesDto
import org.koin.core.module.Module
import org.koin.dsl.module

public class AddressModuleHolder {
    public companion object {
        public val module: Module = module { AddressKoinModule()(this) }
    }

    public class LocationTypeMapper : (List<DialogueRootsLocationTypesDto>) -> List<LocationType> {
        override fun invoke(dtos: List<DialogueRootsLocationTypesDto>): List<LocationType> {
            // One LocationType per DTO, in the same order; an empty list maps to an empty list.
            return dtos.map { LocationType(it.code, label = it.label) }

        }
    }
}
