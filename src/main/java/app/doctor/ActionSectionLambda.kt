/*
 * Renders a doctor action section as a callable composable: a header line, a clickable title row,
 * then a rounded panel holding a link text and a full-width button. The primary click goes to the
 * row and the secondary click goes to the button, which is greyed out unless enabled is true.
 * Build an instance with all fields, then invoke it inside a composable scope.
 */
package app.doctor

import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.LinkText
import app.ui.components.TextButton
import app.ui.resources.NullableStringResources.NullableStringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ActionSectionLambda(
    val header: String,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val onSecondaryClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TextBlock(header)
        ClickableRow(title, subtitle, onClick)
        Column(
            modifier = Modifier
                .background(ColorToken.panel.resolve(), RoundedCornerShape(AppDimens.spacing))
                .padding(AppDimens.padding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.padding)
        ) {
            // Both panel texts come from string resources looked up by numeric id, not from the
            // constructor.
            LinkText(NullableStringResource(2132082957))
        
            TextButton(
                Modifier.fillMaxWidth(),
                text = NullableStringResource(2132082956),
                enabled = enabled,
                onClick = onSecondaryClick
            )
        }
    }
}
