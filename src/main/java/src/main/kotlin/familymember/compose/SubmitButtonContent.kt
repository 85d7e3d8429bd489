/*
 * Draws a CircleIconSurface icon image from a painter built by rememberPainter with the
 * ContentScaleHolder value; a click on its modifier calls markLoaded on the view model, where the
 * retry button calls onRetry.
 */
package familymember.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.icons.ContentScaleHolder
import app.painter.rememberPainter
import app.ui.components.CircleIconSurface

class SubmitButtonContent(
    private val viewModel: FamilyMemberViewModel,
) {
    @Composable
    operator fun invoke() {
        var contentScale = ContentScaleHolder.value()
        var painter = rememberPainter(contentScale)
        var clickableModifier = Modifier.clickable(onClick = viewModel::markLoaded)
        CircleIconSurface.IconImage(painter, clickableModifier)
    }
}
