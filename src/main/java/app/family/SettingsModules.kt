package app.family

import fr.galrelor.openapi.identity.model.ShortFamilyMemberDtoV3
import org.koin.core.module.Module

class SettingsModules {
    companion object {
        /**
         * The module is built once, when the companion first loads, and reused after that.
         */
        val appModule = Module().apply { SettingsKoinModule().invoke(this) }
    }

    // Builds the patient shown in settings from a family member, with missing names left empty.
    class ShortFamilyMemberMapper : (ShortFamilyMemberDtoV3) -> AccountInfo {
        /**
         * Only the names fall back to empty strings; idUser and birthdate are used as given.
         */
        override fun invoke(p1: ShortFamilyMemberDtoV3) = AccountInfo(
            userId = p1.idUser,
            label = p1.firstname ?: "",
            description = p1.lastname ?: "",
            date = p1.birthdate.toLocalDate(),
        )
    }
}
