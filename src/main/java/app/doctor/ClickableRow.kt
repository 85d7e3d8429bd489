/*
 * Draws a full-width tappable row with a fixed-size icon on the left and a title, optionally
 * followed by a subtitle, stacked to its right. A tap anywhere on the row, icon included, calls
 * onClick.
 */
package app.doctor

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.ColoredText
import app.ui.components.MaxLinesText

@Composable
fun ClickableRow(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(2131230863), null,
            modifier = Modifier.size(AppDimens.iconSize),
        )
        Column {
            MaxLinesText(title, color = ColorToken.slate)
            // A blank or whitespace-only subtitle is dropped entirely, leaving only the main text.
            subtitle.takeUnless { it.isBlank() }?.let {
                ColoredText(it, color = ColorToken.slate)
            }
        }
    }
}
