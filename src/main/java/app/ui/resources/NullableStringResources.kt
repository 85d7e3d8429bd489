package app.ui.resources

import V6.c_2
import androidx.compose.runtime.Composable

object NullableStringResources {
    @JvmStatic
    @Composable
    fun NullableStringResource(resId: Int?): String {
        // A null resId yields an empty string with no resource lookup.
        return resId?.let { c_2.b(it) }.orEmpty()
    }
}
