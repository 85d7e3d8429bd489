/*
 * Holds a SharedPreferences instance; the empty companion lets extensions attach to PrefsStore.
 */
package app.prefs

import android.content.SharedPreferences

class PrefsStore(val prefs: SharedPreferences) {
    companion object
}
