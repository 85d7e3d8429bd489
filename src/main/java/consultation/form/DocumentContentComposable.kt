/*
 * Shows the painter from ContentScaleHolder as a clickable image whose click runs MarkLoadedLambda
 * for the view model.
 */
package consultation.form

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.resources.ContentScaleHolder
import app.ui.resources.PainterImage

@Composable
fun DocumentContentComposable(viewModel: AttachmentViewModel) {

    // The click handler is remembered per view model, so recomposition keeps it until another view
    // model arrives.
    PainterImage(
        painter = ContentScaleHolder.painter(),
        modifier = Modifier.clickable(
            onClick = remember(viewModel) { MarkLoadedLambda(viewModel) }
        )
    )


}
