/*
 * Draws a rounded, clickable card in Compose from the values given to the constructor.
 * composeButton stacks three parts in a Column: composeRow (a label and an optional dot),
 * composeIcon (a flower icon beside text from textProvider) and composeChips (an optional pill
 * holding an icon and/or a subtitle). composeBox provides the pill container that composeChips
 * fills. The only remembered state is in composeLabel, and it is keyed on the label text.
 */
package app.consult.steps

import fr.galrelor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.BodyText
import app.ui.components.MaxLinesText
import app.ui.resources.StringProvider

/**
 * Holds display inputs only: enabled controls the dot, while chipIcon, subtitleProvider and
 * iconTint together decide whether a chip appears.
 */
class RelationSelectorView(
    private val label: String,
    private val enabled: Boolean,
    private val textProvider: @Composable () -> String,
    private val chipIcon: ImageVector?,
    private val subtitleProvider: StringProvider?,
    private val iconTint: ColorToken?,
) {

    @Composable
    fun composeChips() {
        // The chip is only shown when it has an icon or a subtitle to display.
        if (chipIcon != null || subtitleProvider != null) {
            // Even with an icon or subtitle present, nothing is drawn when iconTint is null,
            // because the tint supplies the pill's background colour. The content itself always
            // uses the fixed teal token.
            iconTint?.let {
                composeBox(it.resolve()) {
                    // The icon comes before the subtitle in the row, so when both are present they
                    // sit side by side, separated by the small spacing from composeBox.
                    chipIcon?.let { icon ->
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(AppDimens.medium),
                            tint = ColorToken.tealToken4.resolve()
                        )
                    }

                    subtitleProvider?.let { provider ->
                        MaxLinesText(
                            text = provider.text,
                            color = ColorToken.tealToken4.resolve()
                        )
                    }
                }
            }
        }
    }


    @Composable
    fun composeBox(color: Color, content: @Composable RowScope.() -> Unit) {
        // RoundedCornerShape(100) is a percentage, so the corners are capped at half the row
        // height and the background forms a pill with round ends.
        Row(
            modifier = Modifier
                .background(color, RoundedCornerShape(100))
                .padding(
                    horizontal = AppDimens.medium
                ),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Runs in RowScope, so callers can use Row-only modifiers such as weight on the
            // children.
            content()
        }
    }

    @Composable
    fun composeButton(modifier: Modifier, onClick: () -> Unit) {
        // The caller's modifier is applied first. Clip comes before clickable so the press ripple
        // stays inside the rounded corners. Padding comes after clickable so the padded area also
        // accepts clicks.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(ColorToken.buttonBackground.resolve(), RoundedCornerShape(AppDimens.small))
                .clip(RoundedCornerShape(AppDimens.small))
                .clickable {
                    onClick()
                }
                .padding(AppDimens.medium),
            verticalArrangement = Arrangement.spacedBy(AppDimens.medium)
        ) {
            // Fixed top-to-bottom order: the label row, then the flower row, then the chip, which
            // may draw nothing.
            composeRow()
            composeIcon()
            composeChips()
        }
    }

    @Composable
    fun composeLabel(modifier: Modifier, text: String) {
        // The label is captured on first composition and again whenever the text changes.
        val labelText by remember(text) { mutableStateOf(text) }
        // Shows the remembered value, so a different text passed on a later recomposition is
        // displayed.
        MaxLinesText(
            text = labelText,
            modifier = modifier,
            maxLines = 2
        )
    }

    @Composable
    fun composeDot() {
        // A filled navy circle of the small dimension, shown only by composeRow when enabled is
        // true.
        Box(
            modifier = Modifier
                .size(AppDimens.small)
                .background(ColorToken.navyToken.resolve(), CircleShape)
        )
    }

    @Composable
    fun composeIcon() {
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.small)) {
            Icon(
                painter = painterResource(R.drawable.top_flower),
                modifier = Modifier.size(AppDimens.medium),
                contentDescription = null,
                tint = ColorToken.amberToken3.resolve()
            )
            // textProvider is called during composition, so a recomposition reads its current
            // value. Text longer than one line is cut.
            MaxLinesText(
                text = textProvider(),
                color = ColorToken.amberToken3.resolve(),
                maxLines = 1
            )
        }
    }

    @Composable
    fun composeRow() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.medium)
        ) {
            // The weight gives the label all width the dot does not use. Long labels wrap to
            // two lines and then end with an ellipsis.
            composeLabel(modifier = Modifier.weight(1f), text = label)


            // The dot marks the enabled state. When enabled is false the label's weight gives it
            // the whole row width.
            if(enabled) {
                composeDot()
            }
        }
    }

}
