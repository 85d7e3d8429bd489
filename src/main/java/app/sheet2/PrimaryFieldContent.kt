/*
 * Renders the supporting text held in the shared group's primarySupport.
 */
package app.sheet2

import androidx.compose.runtime.Composable

class PrimaryFieldContent(private val state: FieldGroupParams) {

    @Composable
    operator fun invoke(visible: Boolean) {
        RenderFieldSupport(state.primarySupport)
    }
}
