/*
 * Renders the info banner's row content: a tinted icon, then the message in the same color.
 */
package app.ui.components

import fr.galrelor.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.colors.ColorToken

@Composable
fun RowScope.BannerInfoContent(
    text: String
) {
    // A null description leaves the icon decorative, so screen readers rely on the text beside it.
    Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        tint = ColorToken.infoToken.resolve()
    )
    AppText(text = text, color = ColorToken.infoToken.resolve())
}
