package ui.support

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens a web link in a Custom Tab, or in the browser where no Custom Tabs provider is installed. */
object ExternalLinkOpener {
    fun open(activity: Context, url: Uri) {
        CustomTabsIntent.Builder().build().launchUrl(activity, url)
    }

    /** Opens this app's page in the system settings (where a denied permission is granted again). */
    @JvmStatic
    fun open(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }
}
