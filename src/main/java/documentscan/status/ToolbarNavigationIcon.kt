/*
 * Draws the toolbar state's icon resource as an Image with no content description inside a
 * CellScope. A null iconResId makes the !! throw NullPointerException.
 */
package documentscan.status

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import surface.CellScope

class ToolbarNavigationIcon(
    private val toolbarState: DocumentScanToolbarState
) {

    @Composable
    fun CellScope.Content() {
        Image(
            painterResource(toolbarState.iconResId!!),
            null,
        )
    }
}
