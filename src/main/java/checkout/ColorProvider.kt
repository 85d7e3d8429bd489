package checkout

import androidx.compose.runtime.Composable
import app.colors.ColorToken
import ui.theme.ColorStyles

class ColorProvider(private val checkoutData: CheckoutStateHolder) {
    @Composable
    operator fun invoke() = ColorStyles.of(
        when {
            // Amber while there is no invoice, and teal once one exists. This matches hasPrice and
            // buttonAlpha.
            checkoutData.invoice?.invoice == null -> ColorToken.amberToken5.resolve()
            else -> ColorToken.tealToken2.resolve()
        }
    )
}
