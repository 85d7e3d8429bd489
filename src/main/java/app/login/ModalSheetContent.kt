/*
 * Fills a modal sheet's column with the login screen's authentication options.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

class ModalSheetContent(private val screen: LoginScreen) {
    @Composable
    fun ColumnScope.Content() {
        screen.AuthOptions()
    }
}
