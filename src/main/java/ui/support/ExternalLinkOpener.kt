package ui.support

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an address outside the app, in whatever the device has for viewing it (the browser for a
 * web page).
 */
object ExternalLinkOpener {
    fun open(activity: Context, url: Uri) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
