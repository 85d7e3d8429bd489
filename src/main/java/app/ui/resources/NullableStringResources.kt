/*
 * Resolves a string only when an id is present; a null id yields an empty string.
 */
package app.ui.resources

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable

object NullableStringResources {
    @JvmStatic
    @Composable
    fun NullableStringResource(resId: Int?): String {
        return resId?.let { stringResource(it) }.orEmpty()
    }
}
