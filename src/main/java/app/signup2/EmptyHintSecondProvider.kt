package app.signup2

import androidx.compose.runtime.Composable

/**
 * Last-name label with no error, rendered as empty text.
 */
object EmptyHintSecondProvider : @Composable () -> String {
    @Composable
    override fun invoke(): String = ""
}
