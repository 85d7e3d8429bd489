/*
 * Composable callable that renders the given SettingsViewModel's Content.
 */
package app.settings

import androidx.compose.runtime.Composable

class SheetBody(val labelRes: SettingsViewModel) {
    @Composable
    operator fun invoke() {
        labelRes.Content()
    }
}
