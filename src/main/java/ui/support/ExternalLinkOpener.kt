package ui.support

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens a web link in a Custom Tab, or in the browser where no Custom Tabs provider is installed. */
object ExternalLinkOpener {
    fun open(activity: Context, url: Uri) {
        CustomTabsIntent.Builder().build().launchUrl(activity, url)
    }
}
