package app.family

import android.net.Uri

/**
 * Accepts a Uri and ignores it, doing nothing at all.
 */
class UriIgnoringHandler : (Uri) -> Unit {
    override fun invoke(uri: Uri) {}
}
