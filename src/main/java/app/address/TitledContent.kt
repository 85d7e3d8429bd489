package app.address

import androidx.compose.runtime.Composable
import app.ui.components.TextFieldSupportingText

/**
 * A simple content component for the title.
 */
internal class TitledContent(private val title: String) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(isLastPage: Boolean) {
        // Fills a (Boolean) slot; isLastPage does not change what is shown.
        TextFieldSupportingText(title)
    }
}
