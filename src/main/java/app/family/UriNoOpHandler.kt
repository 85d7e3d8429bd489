package app.family

import android.net.Uri

/**
 * Takes a Uri and discards it without any effect.
 */
class UriNoOpHandler : (Uri) -> Unit {
    override fun invoke(uri: Uri) {}
}
