/*
 * Draws one rounded card for a ListItem: a title row with an optional icon, a value row with a
 * progress bar, an optional note and an optional clickable conditions link. showConditions stacks
 * the smaller composables top to bottom in one Column. Each composable reads only its arguments,
 * so the card holds no state of its own. The click callback is handed unchanged to the link, so
 * the caller decides what a tap does.
 */
package app.conditions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken

@Composable
fun showConditions(
    data: ListItem,
    onConditionsClick: () -> Unit
) {
    // Padding comes after the background in the modifier chain, so the content is inset inside the
    // colored rounded area rather than outside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.surfaceToken.resolve(), RoundedCornerShape(AppDimens.itemSpacing))
            .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalPadding)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.verticalPadding)) {
            // A null title becomes an empty label, so the row still renders and the icon stays at
            // the end.
            showIconRow(data.icon, data.title.orEmpty())
            // The value text is produced by a composable lambda of the data.
            showValueRow(data.progress, data.valueText())
            val note = data.note
            // The note is first copied into a local so the compiler can smart-cast it to String;
            // when it is null the note block is left out entirely.
            if (note != null) {
                showNote(note)
            }
            // The link shows only when the item's flag is set; otherwise the card ends after the
            // value row or the note.
            if (data.showConditionsButton) {
                showConditionsButton(onConditionsClick)
            }
        }
    }
}

@Composable
fun showValueRow(progress: Float, value: String) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
        Text(
            text = stringResource(2132083880),
            color = ColorToken.coralToken.resolve(),
            style = AppTypography.SmallStyle
        )
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
            Text(
                text = stringResource(2132083878),
                modifier = Modifier.weight(1f),
                style = AppTypography.CaptionStyle
            )
            Text(
                text = value,
                color = ColorToken.navyToken.resolve(),
                style = AppTypography.CaptionBoldStyle
            )
        }
        // progress is passed straight through; LinearProgressIndicator reads it as a fraction
        // where 0 is empty and 1 is full, so 0.25 fills a quarter of the bar.
        LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun showNote(note: String) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
        Text(
            text = stringResource(2132083877),
            style = AppTypography.SmallStyle,
        )
        Text(
            text = note,
            color = ColorToken.coralToken.resolve(),
            style = AppTypography.CaptionStyle,
        )
    }
}

@Composable
fun showConditionsButton(onClick: () -> Unit) {
    // The click offset is ignored, so a tap anywhere on the text fires the callback.
    ClickableText(
        text = AnnotatedString(stringResource(2132083881)),
        modifier = Modifier.fillMaxWidth(),
        style = AppTypography.CaptionStyle.copy(color = ColorToken.navyToken.resolve()),
        onClick = { onClick() }
    )
}

@Composable
fun showIconRow(icon: Painter?, label: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.horizontalPadding)) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = AppTypography.LabelStyle
        )
        // The icon has a fixed size of 26 dp and no content description, so accessibility services
        // skip it; with a null icon only the label shows.
        if (icon != null) Image(icon, contentDescription = null, modifier = Modifier.size(26.dp))
    }
}
