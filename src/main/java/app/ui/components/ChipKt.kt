@file:JvmName("ChipKt")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.colors.ColorToken

@Composable
fun showChip(
    modifier: Modifier = Modifier,
    title: String = "",
    icon: ImageVector? = null,
    enabled: Boolean = false,
    // With enabled defaulting to false and expanded to true, a chip given neither shows the
    // divider below.
    expanded: Boolean = true,
    progress: Float? = null,
    // The no-op is remembered, so later passes reuse one instance for this call site.
    onToggle: () -> Unit = remember { {} },
    actions: @Composable RowScope.() -> Unit = AppBarSlots.appBarActionsContent,
) {
    // The modifier argument applies to the outer box; children use the companion modifier.
    val companionModifier = Modifier
    // Box layout node
    Box(modifier, Alignment.BottomStart) {
        val barModifier = companionModifier.height(56.dp)
        // No navigation icon is passed when icon is null, which is also the default.
        val navigationIcon: @Composable (() -> Unit)? = if (icon == null) {
            null
        } else {
            { IconButton(onClick = onToggle) { PainterIconContent(icon)() } }
        }
        val barColor = ColorToken.topBarColor.resolve()
        TopAppBar(
            { TitleText(title) },
            barModifier,
            navigationIcon,
            actions,
            barColor,
            elevation = 0.dp
        )
        // enabled wins over expanded; with both false nothing is drawn under the bar.
        if (enabled) {
            OptionalSpacer(progress)
        } else if (expanded) {
            Divider(companionModifier)
        }
    }
}
