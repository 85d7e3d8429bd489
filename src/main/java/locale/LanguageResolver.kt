/*
 * Maps the default locale to an API language enum by comparing the normalized locale string with
 * each constant's name. There is one function for the dialogue enum and one for the identity enum.
 */
package locale

import app.util2.normalizeLanguage
import fr.galrelor.openapi.dialogue.model.LanguagesCodes
import fr.galrelor.openapi.identity.model.LanguagesCodes as IdentityLanguagesCodes
import java.util.Locale

object LanguageResolver {
    fun currentLanguageCode(resolver: LanguageResolver): LanguagesCodes {
        val normalized = normalizeLanguage(Locale.getDefault())
        // If the normalized string matches no constant name, the result falls back to EN.
        return LanguagesCodes.values().firstOrNull { it.name == normalized } ?: LanguagesCodes.EN
    }

    fun currentIdentityLanguageCode(resolver: LanguageResolver): IdentityLanguagesCodes {
        val normalized = normalizeLanguage(Locale.getDefault())
        return IdentityLanguagesCodes.values().firstOrNull { it.name == normalized }
            ?: IdentityLanguagesCodes.EN
    }
}
