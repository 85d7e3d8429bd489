/*
 * Builds one of two objects depending on kind. A kind of 0 builds a ConversationLoader from
 * DialogueApi and LanguageResolver. Every other kind builds a SessionStore on the app's
 * "MAIN_USER_AUTHENTICATION" SharedPreferences file.
 */
package app.di4

import android.content.Context
import app.dialogue.api.DialogueApi
import app.identity.ConversationLoader
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication
import locale.LanguageResolver
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PreferencesDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            ConversationLoader(
                scope.get(DialogueApi::class, null),
                scope.get(LanguageResolver::class, null)
            )
        }
        else -> {
            val context: Context = scope.get(Context::class, null)
            // Android returns the same SharedPreferences object for a given name within a process,
            // and MODE_PRIVATE limits the file to the calling app.
            val sharedPrefs =
                context.getSharedPreferences("MAIN_USER_AUTHENTICATION", Context.MODE_PRIVATE)
            SessionStore(sharedPrefs)
        }
    }
}
