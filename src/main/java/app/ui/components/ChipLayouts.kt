/*
 * Builds full-width chip surfaces. chipContainer paints a rectangular background, can draw a
 * divider on top, and pads the content it is given. chipWithLabel fills that container with an
 * icon stacked over a full-width text button.
 */
@file:JvmName("ChipLayouts")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.colors.AppDimens
import app.colors.ColorToken

@Composable
fun chipContainer(
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.whiteToken3.resolve(), RectangleShape)
    ) {
        // The divider sits above the padded box, so turning it off removes only the top separator
        // and keeps the padding.
        if (enabled) {
            Divider()
        }
        Box(modifier = Modifier.padding(AppDimens.defaultPadding)) {
            content.invoke()
        }
    }
}

@Composable
fun chipWithLabel(
    text: String,
    icon: @Composable () -> Unit = PriceLambdas.placeholderContent,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The container is called with its default, so a divider always shows here; this function's
    // enabled flag reaches only the button.
    chipContainer {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.defaultPadding),
            horizontalAlignment = Alignment.Start
        ) {
            icon.invoke()
            TextButton(
                text = text,
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
