/*
 * Builds label-and-value layouts. InfoSection stacks a LabeledValue header above rows that the
 * caller draws by index. ActionRow puts a title, with an optional arrow icon, beside a value.
 * LabeledValue sets a label beside a value. Each layout spaces its children with AppDimens.
 */
@file:JvmName("InfoRowKt")

package app.ui.components

import fr.galrelor.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken

@Composable
fun InfoSection(
    title: String,
    value: String,
    rows: Int,
    content: @Composable (Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        LabeledValue(label = title, value = value)
        // The inner column is added only when the count is positive, because even an empty child
        // would get an extra AppDimens.spacing gap from the outer spacedBy.
        if(rows > 0) {
            Column(verticalArrangement = Arrangement.spacedBy(AppDimens.innerSpacing), horizontalAlignment = Alignment.Start) {
                // content is called once per index in order, so rows = 3 draws content(0),
                // content(1) and content(2).
                for (index in 0 until rows) {
                    content(index)
                }
            }
        }
    }
}

@Composable
fun ActionRow(
    title: String,
    value: String,
    actionable: Boolean,
    onClick: (() -> Unit)? = null,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted Box takes whatever width the value Text leaves, which keeps the value at
        // the row's end.
        Box(modifier = Modifier.weight(1f)) {
            // With IntrinsicSize.Min, and the title measured at IntrinsicSize.Max, the row is the
            // title's full width plus the icon, capped by the Box, so the arrow sits right after
            // the title rather than at the far edge.
            Row(
                modifier = Modifier.width(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.innerSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    title,
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .weight(1f),
                    color = ColorToken.indigoToken3.resolve(),
                    style = AppTypography.TitleStyle
                )
                // The arrow is drawn only when actionable is true. Its click target is just the
                // icon's square, and a tap does nothing when onClick is null.
                if(actionable)
                    Icon(
                        painter = painterResource(R.drawable.arrow_right_line),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AppDimens.spacing)
                            .clickable { onClick?.invoke() },
                        tint = ColorToken.indigoToken3.resolve()
                    )
            }
        }
        Text(value, color = ColorToken.indigoToken3.resolve(), style = AppTypography.TitleStyle)
    }
}

@Composable
fun LabeledValue(label: String, value: String) {

        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.Top) {
            // The label's weight gives it only the width left after the value is measured, so the
            // value keeps its natural width and the label is the one squeezed.
            LabelText(label, Modifier.weight(1f))
            ValueText(value)
        }
}
