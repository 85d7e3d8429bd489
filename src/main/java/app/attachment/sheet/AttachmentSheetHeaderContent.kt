/*
 * Draws the dismiss icon in a clickable Box, and a tap calls the view model's onDismiss field. The
 * field is read when the tap happens, so a later reassignment still takes effect.
 */
package app.attachment.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dismissicons.dismissIcon
import app.ui.resources.ImageComposables

class AttachmentSheetHeaderContent(private val host: AttachmentSheetViewModel) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.clickable(onClick = { host.onDismiss() })) {
            ImageComposables.PainterImage(painter = dismissIcon())
        }
    }
}
