/*
 * Shows a three-state status as a centered, evenly spaced column with an icon above the given
 * text. The true, false and null states each pick their own drawable and tint.
 */
package app.ui.resources

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.TintedText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource

object StatusTextComposables {
    @JvmStatic
    @Composable
    fun StatusText(status: Boolean?, text: String) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.compactContentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null status is a separate case, not folded into false. It uses the same
            // amberToken3 tint as the text below.
            when (status) {
                true -> Icon(painterResource(2131231303), null, tint = ColorToken.mintToken.resolve())
                false -> Icon(painterResource(2131231213), null, tint = ColorToken.lavenderToken.resolve())
                null -> Icon(painterResource(2131231207), null, tint = ColorToken.amberToken3.resolve())
            }
            // The text tint stays the same whatever the status is.
            TintedText(text, color = ColorToken.amberToken3.resolve())
        }
    }
}
