/*
 * Resolves a theme attribute, following references, and returns its resource id, or 0 if
 * unresolved.
 */
package app.permission

import android.content.Context
import android.util.TypedValue

@Deprecated("")
public fun Context.resolveAttributeResourceId(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}
