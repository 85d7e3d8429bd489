/*
 * Resolves a theme color during composition: an amber token without a primary invoice option, and
 * a teal token otherwise.
 */
package checkout

import androidx.compose.runtime.Composable
import app.colors.ColorToken

class ColorProvider(private val checkoutData: CheckoutStateHolder) {
    @Composable
    operator fun invoke() = (
        when {
            checkoutData.invoice?.primaryOption == null -> ColorToken.amberToken5.resolve()
            else -> ColorToken.tealToken2.resolve()
        }
    )
}
