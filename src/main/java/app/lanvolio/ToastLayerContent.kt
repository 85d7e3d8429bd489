@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanvolio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable

/**
 * Вызывает [content] в области [ColumnScope].
 */
class ToastLayerContent(
    private val content: @Composable ColumnScope.() -> Unit,
) {
    /**
     * This runs ColumnScope content without creating a Column, so its children are not stacked
     * vertically by this call.
     */
    @Composable
    operator fun invoke() {
        // ColumnScopeInstance — internal-объект foundation, доступ через подавление проверки видимости.
        content(ColumnScopeInstance)
    }
}
