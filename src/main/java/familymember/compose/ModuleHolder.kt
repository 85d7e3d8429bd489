/*
 * Holds one Koin module, built by applying ViewModelModuleDefinition to an empty Module. It also
 * holds the mapper that turns short family-member DTOs into records.
 */
package familymember.compose

import fr.galrelor.openapi.identity.model.ShortFamilyMemberDtoV3
import org.koin.core.module.Module

class ModuleHolder {
    companion object {
        /**
         * As a companion property, the module is built once, on first access to ModuleHolder, and
         * that same instance is reused.
         */
        val module: Module = ViewModelModuleDefinition().run {
            val moduleBuilder = Module()
            invoke(moduleBuilder)
            moduleBuilder
        }
    }

    /**
     * The id is taken from idUser, and relation is always null in the mapped record.
     */
    class ShortDtoToFamilyMemberMapper : (ShortFamilyMemberDtoV3) -> FamilyMemberRecord {
        /**
         * A null firstname or lastname becomes an empty string. The birthdate is converted with
         * toLocalDate.
         */
        override fun invoke(dto: ShortFamilyMemberDtoV3): FamilyMemberRecord =
            FamilyMemberRecord(
                id = dto.idUser,
                firstName = dto.firstname.orEmpty(),
                lastName = dto.lastname.orEmpty(),
                relation = null,
                birthDate = dto.birthdate.toLocalDate()
            )
    }
}
