/*
 * Stores a Session as seven preference entries and keeps the last loaded or saved one in memory.
 * saveSession and clear update the cache at once, so later getSession calls see their change.
 */
package app.session

import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth.AuthToken

/**
 * Stores session data in shared preferences.
 */
class SessionStore(private val preferences: SharedPreferences) {
    companion object {
        private const val KEY_USER_LOGIN = "USER_LOGIN"
        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_DEPENDANT_ID = "PATIENT_ID"
        private const val KEY_TOKEN_TYPE = "TOKEN_TYPE"
        private const val KEY_AUTHENTICATION_TOKEN = "AUTHENTICATION_TOKEN"
        private const val KEY_REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val KEY_USE_BIOMETRIC = "USE_BIOMETRIC"
    }

    private var cachedSession: Session? = null

    fun getSession(): Session? {
        if (cachedSession == null) {
            // A missing access token makes its !! throw, and runCatching turns that, or any other
            // read failure, into null. The other values fall back to their defaults.
            cachedSession = runCatching {
                Session(
                    userLogin = preferences.getString(KEY_USER_LOGIN, "")!!,

                    userId = preferences.getString(KEY_USER_ID, "")!!,
                    patientId = preferences.getString(KEY_DEPENDANT_ID, "")!!,
                    tokenType = preferences.getString(KEY_TOKEN_TYPE, "")!!,
                    accessToken = AuthToken(preferences.getString(KEY_AUTHENTICATION_TOKEN, null)!!),
                    refreshToken = preferences.getString(KEY_REFRESH_TOKEN, "")!!,
                    useBiometric = preferences.getBoolean(KEY_USE_BIOMETRIC, false),
                )
            }.getOrNull()
        }
        // A null result is not cached, so the next call reads the preferences again.
        return cachedSession
    }

    fun saveSession(session: Session) {
        preferences.edit {
            putString(KEY_USER_ID, session.userId)
            putString(KEY_DEPENDANT_ID, session.patientId)
            putString(KEY_USER_LOGIN, session.userLogin)
            putString(KEY_TOKEN_TYPE, session.tokenType)
            putString(KEY_AUTHENTICATION_TOKEN, session.accessToken.value)
            putString(KEY_REFRESH_TOKEN, session.refreshToken)
            putBoolean(KEY_USE_BIOMETRIC, session.useBiometric)
        }
        // The cache holds the new session at once, while edit writes to disk in the background.
        cachedSession = session
    }

    fun clear() {
        // Editor.clear removes every entry in this preferences file, not only the seven session
        // keys.
        preferences.edit { clear() }
        cachedSession = null
    }
}
