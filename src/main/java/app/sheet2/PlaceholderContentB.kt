/*
 * Empty ColumnScope content, wrapped by ComposableSingletons.otherContentLambda; draws nothing.
 */
package app.sheet2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

object PlaceholderContentB {
    val content: @Composable ColumnScope.() -> Unit = {}
}
