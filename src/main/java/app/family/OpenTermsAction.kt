/*
 * Click action that reads a link string from resources at click time, parses it and passes the Uri
 * to onPhotoPicked.
 */
package app.family

import android.content.Context
import android.net.Uri

class OpenTermsAction(
    private val state: SettingsViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val uri = Uri.parse(context.getString(2132083909))
        state.onPhotoPicked(uri)
    }
}
