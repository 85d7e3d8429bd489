/*
 * Holds a single Android Context in a read-only property, marked deprecated.
 */
package app.holder

import android.content.Context

@Deprecated("")
class ContextHolder(val context: Context)
