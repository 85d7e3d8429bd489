/*
 * Renders one radio-style option as a full-width row. The whole row carries the selectable
 * modifier with the RadioButton role, so a tap anywhere calls onClick. The RadioButton inside only
 * mirrors isSelected. Selection state is not stored here: the caller passes isSelected and must
 * update it in onClick for the mark to move.
 */
@file:JvmName("SelectableTextKt")

package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken

@Composable fun SelectableText(text: String, isSelected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                enabled = true,
                role = Role.RadioButton,
                interactionSource = remember { MutableInteractionSource() }, indication = null,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick = null makes the button non-interactive, so taps reach the row's selectable and
        // the row is exposed as one radio element.
        RadioButton(
            selected = isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(unselectedColor = ColorToken.indigoToken2.resolve())
        )
        // Start padding separates the label from the radio button.
        Text(
            text = text,
            modifier = Modifier.padding(start = AppDimens.startPadding),
            style = AppTypography.LabelStyle
        )
    }
}
