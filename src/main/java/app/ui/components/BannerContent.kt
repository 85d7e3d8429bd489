/*
 * Draws a warning icon followed by the banner text inside a row, both tinted from one amber color
 * token.
 */
package app.ui.components

import fr.galrelor.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.colors.ColorToken

@Composable
fun RowScope.BannerContent(bannerText: String) {
    val painter = painterResource(R.drawable.ic_banner_warning)
    val colorToken = ColorToken.amberToken5
    // A null content description marks the icon as decorative.
    Icon(painter, null, tint = colorToken.resolve())
    val textColor = colorToken.resolve()
    AppText(bannerText, color = textColor)
}
