/*
 * Combines any number of values into one hash code with Objects.hash.
 */
package app.common

import java.util.Objects
import kotlin.jvm.JvmStatic

object HashUtils {

    @JvmStatic
    fun hashAll(vararg values: Any?): Int = Objects.hash(*values)
}
