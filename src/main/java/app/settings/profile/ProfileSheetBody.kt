/*
 * Draws the profile header's body from the value that the view model's uiState.headerMode yields
 * through rememberComputed.
 */
package app.settings.profile

import androidx.compose.runtime.Composable
import app.settings.profile.header.HeaderContentMode2
import app.settings.profile.header.HeaderContentMode3
import app.settings.profile.header.HeaderContentMode4
import app.settings.profile.header.HeaderContentMode5
import app.widget2.LoadingIndicators

@Composable
fun ProfileSheetBody(viewModel: ProfileContainerViewModel) {
    // Branches on the ordinal: 0 draws a shimmer placeholder with empty content, 2 through 5 draw
    // the matching HeaderContentMode composable, and any ordinal past 5 throws.
    when (viewModel.uiState.headerMode.rememberComputed().value.ordinal) {
        0 -> LoadingIndicators.ShimmerPlaceholder(content = {})
        // This mode shows no header content.
        1 -> {}
        2 -> HeaderContentMode2()
        3 -> HeaderContentMode3()
        4 -> HeaderContentMode4()
        5 -> HeaderContentMode5()
        else -> throw NoWhenBranchMatchedException()
    }
}
