/*
 * Draws one selectable calendar day as a 56 dp rounded column showing the short weekday name above
 * the day-of-month number. The selected flag alone switches every color: a navy fill with white
 * text when selected, and the resolved surface color with an amber weekday and a navy number when
 * not. The caller owns selection state, passing selected in and handling onClick.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken
import java.time.OffsetDateTime
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun DateCell(
    modifier: Modifier = Modifier,
    date: OffsetDateTime,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {

    val background = if (selected) ColorToken.navy else ColorToken.surface.resolve()
    val dayColor = if (selected) ColorToken.white else ColorToken.amber
    val numberColor = if (selected) ColorToken.white else ColorToken.navy
    // The border always matches the background, so it never shows as a separate outline.
    val borderColor = if (selected) ColorToken.navy else ColorToken.surface.resolve()

    // Clip comes before selectable, so the ripple stays inside the rounded corners. When enabled
    // is false, taps are ignored but the cell is still drawn.
    Column(
        modifier = modifier
            .width(56.dp)
            .clip(RoundedCornerShape(AppDimens.medium))
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = ColorToken.navy),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
            .background(background)
            .border(1.dp, borderColor, RoundedCornerShape(AppDimens.medium))
            .padding(vertical = AppDimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weekday name follows the device's default locale. For example, Monday gives "Mon" in
        // English.
        val day = date.dayOfWeek.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
        Text(text = day, color = dayColor, style = AppTypography.CaptionStyle)
        DateNumberText(date.dayOfMonth.toString(), color = numberColor)
    }
}
