/*
 * Click action that reads a link string from resources at click time, parses it and hands the Uri
 * to onRightAvatarClick.
 */
package app.family

import android.content.Context
import android.net.Uri

class OpenPrivacyAction(
    private val state: SettingsViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val uri = Uri.parse(context.getString(2132083892))
        state.onRightAvatarClick(uri)
    }
}
