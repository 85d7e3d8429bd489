/*
 * Composable wrapper that renders the login screen's main content.
 */
package app.login

import androidx.compose.runtime.Composable

class ScreenContentLambda(private val screen: LoginScreen) {
    @Composable
    fun Content() {
        screen.Content()
    }
}
