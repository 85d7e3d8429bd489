/*
 * A Uri callback that ignores its Uri and does nothing.
 */
package app.family

import android.net.Uri

class UriSelectHandler : (Uri) -> Unit {
    override fun invoke(uri: Uri) = Unit
}
