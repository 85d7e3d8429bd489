package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.colors.AppDimens
import app.colors.ColorToken
import app.text2.FormattedText

/**
 * A full-width list row. It takes clicks when [enabled] or [selected]; with both false its
 * content handles clicks itself. [pressed] shows it highlighted.
 */
@Composable
fun Cell(
    enabled: Boolean,
    selected: Boolean,
    pressed: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled || selected, onClick = onClick)
            .background(if (pressed) ColorToken.rowBackground.resolve() else Color.Transparent)
            .padding(AppDimens.padding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** Radio colours of a selectable cell: navy when selected, amber otherwise. */
@Composable
fun selectableItemColors(): RadioButtonColors = RadioButtonDefaults.colors(
    selectedColor = ColorToken.navyToken.resolve(),
    unselectedColor = ColorToken.amberToken.resolve(),
)

/**
 * Click handler of a formatted text: a click on a tagged argument reports its tag, any other
 * click counts as a click on the whole item.
 */
class ParsedIntHandler(
    private val text: FormattedText,
    private val onStringClick: (String) -> Unit,
    private val onClick: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val tag = text.spanned.getStringAnnotations(offset, offset).firstOrNull()?.tag
        if (tag != null) onStringClick(tag) else onClick()
    }
}
