package app.di4

import android.content.Context
import app.dialogue.api.DialogueApi
import app.identity.ConversationLoader
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication
import locale.LanguageResolver

class PreferencesDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            ConversationLoader(
                scope.a(DialogueApi::class, null),
                scope.a(LanguageResolver::class, null)
            )
        }
        else -> {
            val context: Context = scope.a(Context::class, null)
            // Renaming this file opens different stored preferences, so data an existing
            // SessionStore saved would no longer be found. MODE_PRIVATE keeps the file to this
            // app.
            val sharedPrefs =
                context.getSharedPreferences("MAIN_USER_AUTHENTICATION", Context.MODE_PRIVATE)
            SessionStore(sharedPrefs)
        }
    }
}
