/*
 * Draws a close icon; tapping it calls onPrimarySheetDismissed on the view model.
 */
package familymember.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import designsystem.DSIcon
import icons.closeIcon

@Composable
fun SaveButtonContent(viewModel: FamilyMemberViewModel) {
    // The remembered painter is reused across recompositions.
    val painter = rememberVectorPainter(closeIcon())
    DSIcon(
        painter,
        Modifier.clickable(onClick = { viewModel.onPrimarySheetDismissed() })
    )
}
