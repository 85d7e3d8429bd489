/*
 * Renders the supporting text held in the shared group's secondarySupport.
 */
package app.sheet2

import androidx.compose.runtime.Composable

class SecondaryFieldContent(private val state: FieldGroupParams) {

    @Composable
    operator fun invoke(visible: Boolean) {
        RenderFieldSupport(state.secondarySupport)
    }
}
