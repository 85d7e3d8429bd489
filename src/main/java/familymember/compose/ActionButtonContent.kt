/*
 * Draws a close icon that, when tapped, tells the view model the primary sheet was dismissed.
 */
package familymember.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import designsystem.DSIcon
import icons.closeIcon

@Composable
fun ActionButtonContent(
    viewModel: FamilyMemberViewModel
) {
    // rememberVectorPainter keeps one painter across recompositions.
    val painter = rememberVectorPainter(closeIcon())
    DSIcon(
        painter,
        Modifier.clickable(onClick = { viewModel.onPrimarySheetDismissed() })
    )
}
