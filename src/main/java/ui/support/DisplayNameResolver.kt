/*
 * Reads a content URI's display name from the first row of a ContentResolver query. It returns
 * null when the query returns no cursor or no rows.
 */
package ui.support

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

object DisplayNameResolver {
    @JvmStatic
    fun getDisplayName(resolver: ContentResolver, uri: Uri): String? {
        val tableColumns = arrayOf( OpenableColumns.DISPLAY_NAME )
        // use closes the cursor, including on the early return.
        resolver.query(uri, tableColumns, null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }
}
