/*
 * Holds two fixed composable lambdas for the sheet: a header that shows one image resource by its
 * numeric id, and a body that is only an empty Box.
 */
package app.attachment.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.ui.resources.ImageComposables

object SheetComposables {
    /**
     * The header always shows the same image and takes no parameters.
     */
    val headerContent: @Composable () -> Unit = {
        ImageComposables.ImageResource(2131231198)
    }
    val bodyContent: @Composable () -> Unit = {
        // The box is sized only by the spacing dimension.
        Box(Modifier.size(AppDimens.spacing))
    }
}
