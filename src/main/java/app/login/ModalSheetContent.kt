package app.login

import androidx.compose.runtime.Composable
import l0.r_2

class ModalSheetContent(private val screen: LoginScreen) {
    @Composable
    fun r_2.Content() {
        // Delegates entirely to the screen's AuthOptions and holds no state of its own.
        screen.AuthOptions()
    }
}
