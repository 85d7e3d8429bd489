/*
 * Draws a circular icon whose click calls the view's onRetry; the painter comes from
 * rememberPainter with the ContentScaleHolder value.
 */
package familymember.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.icons.ContentScaleHolder
import app.painter.rememberPainter
import app.ui.components.CircleIconSurface

class RetryButtonContent(
    private val view: FamilyMemberViewModel,
) {
    @Composable
    operator fun invoke() {
        var contentScale = ContentScaleHolder.value()
        var painter = rememberPainter(contentScale)
        // The bound method reference sends every click to the view instance held by this object.
        var clickableModifier = Modifier.clickable(onClick = view::onRetry)
        CircleIconSurface.IconImage(painter, clickableModifier)
    }
}
