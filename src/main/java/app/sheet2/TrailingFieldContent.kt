/*
 * Renders the trailing supporting text supplied when the group was constructed.
 */
package app.sheet2

import androidx.compose.runtime.Composable

class TrailingFieldContent(private val state: FieldGroupParams) {

    @Composable
    operator fun invoke(visible: Boolean) {
        RenderFieldSupport(state.trailingSupport)
    }
}
