/*
 * A composable lambda that draws only the owner's SettingsContent.
 */
package app.family

import androidx.compose.runtime.Composable

class SheetFooter(
    private val owner: SettingsViewModel
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        owner.SettingsContent()
    }
}
