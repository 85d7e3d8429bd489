/*
 * Renders one clickable card row from an Item: a cropped 72dp thumbnail, a one-line title, an
 * amber subtitle and a trailing amber action icon. The Item class only carries the data, and its
 * companion composable turns that data into the layout. Icon and subtitle are stored as composable
 * lambdas and are invoked while the row composes. Callers supply two callbacks, one for the whole
 * card and one for the action icon.
 */
package app.sheet2

import fr.galrelor.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.colors.ColorToken.Companion.amberToken
import app.colors.ColorToken.Companion.indigoToken2
import app.colors.ColorToken.Companion.outlineToken
import app.colors.AppDimens
import app.ui.components.ColoredText
import app.ui.components.MaxLinesText

/**
 * The icon and subtitle are composable lambdas rather than plain values, so they are evaluated
 * only inside composition and may read resources or composition locals such as painterResource or
 * stringResource.
 */
class Item(
    val icon: @Composable () -> Painter,
    val title: String,
    val sub: @Composable () -> String
) {
    companion object {
        /**
         * This composable has the same name as the class, so Item(...) inside the companion or
         * through Item.Item refers to this function, not the constructor.
         */
        @Composable
        fun Item(data: Item, onActionClick: () -> Unit, onCellClick: () -> Unit) {
            // Modifier order matters: border and background draw the rounded card, clip comes
            // before clickable so the ripple stays inside the rounded corners, and padding comes
            // last so the whole padded card, not just its content, responds to onCellClick.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.extraSmall),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, outlineToken.resolve(), RoundedCornerShape(AppDimens.padding))
                    .background(indigoToken2.resolve(), RoundedCornerShape(AppDimens.padding))
                    .clip(RoundedCornerShape(AppDimens.padding))
                    .clickable(onClick = onCellClick)
                    .padding(AppDimens.padding),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.extraSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The thumbnail is always 72dp square and cropped, so images of any aspect
                    // ratio fill the square without distortion.
                    Image(
                        painter = data.icon(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(72.dp)
                            .clip(RoundedCornerShape(4.dp)),
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Weight 1f gives the text column all width left after the action box, so
                        // the icon stays pinned at the trailing edge however long the title is.
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            MaxLinesText(
                                text = data.title,
                                maxLines = 1,
                            )
                            ColoredText(data.sub(), color = amberToken.resolve())
                        }
                        // The box fixes the tappable slot at iconButtonSize, but the clickable is
                        // on the icon itself, so only the icon's own bounds trigger onActionClick;
                        // a tap there is handled by this inner clickable instead of the card's
                        // onCellClick.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.size(AppDimens.iconButtonSize),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_action),
                                contentDescription = null,
                                modifier = Modifier.clickable(onClick = onActionClick),
                                tint = amberToken.resolve(),
                            )
                        }
                    }
                }
            }
        }
    }
}
