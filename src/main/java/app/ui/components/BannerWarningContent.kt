/*
 * Renders the warning banner's row content: a warning icon and then the message text, both tinted
 * with the violet color token.
 */
package app.ui.components

import fr.galrelor.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.colors.ColorToken

    @Composable
    fun RowScope.BannerWarningContent(
        text: String
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            tint = ColorToken.violetToken.resolve()
        )
        // The text reuses the icon's tint, so both parts of the banner share one color.
        AppText(
            text = text,
            color = ColorToken.violetToken.resolve()
        )
    }
