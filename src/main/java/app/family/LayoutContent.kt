package app.family

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

class LayoutContent(private val state: SettingsViewModel) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // A column (top arrangement, start alignment) holding two dividers
        Column {
            state.Divider()
            state.Divider()
        }
    }
}
