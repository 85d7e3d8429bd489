package app.ui.resources

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.colors.AppDimens
import app.colors.ColorToken
import components.ColoredText
import androidx.compose.foundation.layout.Arrangement
import t1.c_2
import x0.w1_2

object StatusTextComposables {
    @JvmStatic
    @Composable
    fun StatusText(status: Boolean?, text: String) {
        Column(
            verticalArrangement = Arrangement.g(AppDimens.compactContentSpacing),
            horizontalAlignment = Alignment.a_2.k,
        ) {
            // Each of true, false and null picks its own icon and tint, and exactly one icon is
            // drawn.
            when (status) {
                true -> w1_2.a(c_2.a(2131231303), null, tint = ColorToken.mintToken.resolve())
                false -> w1_2.a(c_2.a(2131231213), null, tint = ColorToken.lavenderToken.resolve())
                null -> w1_2.a(c_2.a(2131231207), null, tint = ColorToken.amberToken3.resolve())
            }
            // The text always uses the amber tint, whatever the status.
            ColoredText(text, color = ColorToken.amberToken3.resolve())
        }
    }
}
