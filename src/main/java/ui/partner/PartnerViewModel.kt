/*
 * Holds a partner's name and optional photo and draws the partner screen with Compose.
 * renderScreen stacks renderAppBar above renderBody. renderBody lays out the photo, a label, the
 * formatted name and a full-width retry button. renderPhoto overlays renderHeader's circular badge
 * on the photo's corner. Taps reach the host only through onBackClick and onRetryClick, which do
 * nothing until assigned.
 */
package ui.partner

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import fr.galrelor.R
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.showChip
import app.ui.components.Body
import app.ui.components.LinkText
import app.ui.components.StyledText
import app.ui.components.TextButton

/**
 * A null bitmap leaves out both the photo and its badge.
 */
class PartnerViewModel(val partnerName: String, val bitmap: Bitmap?) : ViewModel() {

    /**
     * Handed to IconButton as it is when renderAppBar composes, so a later assignment takes effect
     * only after that recomposes; plain fields like this one trigger no recomposition.
     */
    var onBackClick: () -> Unit = {}

    /**
     * Wrapped in a lambda in renderBody, so each tap calls whatever this holds at that moment.
     */
    var onRetryClick: () -> Unit = {}

    /**
     * Centers its children as a group, spacingMedium apart, within the padded full-size area; with
     * no bitmap the column starts at the label.
     */
    @Composable
    fun renderBody() {

        /* content */
        Column(

            modifier = Modifier
                .fillMaxSize()
                .padding(AppDimens.screenPadding),

            horizontalAlignment = Alignment.CenterHorizontally,

            verticalArrangement = Arrangement.spacedBy(
                space = AppDimens.spacingMedium,
                alignment = Alignment.CenterVertically,
            ),

            ) {

            /* photo */
            renderPhoto()

            /* label */
            StyledText(
                text = stringResource(R.string.partner_label),
                textAlign = TextAlign.Center,
            )

            /* name */
            LinkText(
                text = stringResource(R.string.partner_name, partnerName),
                textAlign = TextAlign.Center,
            )

            /* retry */
            TextButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.partner_retry),
                onClick = { onRetryClick() },
            )

        }

    }

    @Composable
    fun renderHeader() {

        val painter = painterResource(R.drawable.ic_partner_badge)

        // White circle of badgeSize; background comes before border, so the 1 dp indigo ring is
        // painted over the fill's edge.
        val modifier = Modifier
            .size(AppDimens.badgeSize)
            .background(
                color = ColorToken.white,
                shape = CircleShape,
            )
            .border(
                width = 1.dp,
                color = ColorToken.indigo,
                shape = CircleShape,
            )

        // A null content description keeps the mint icon unannounced by accessibility services.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {

            /* icon */
            Icon(
                painter = painter,
                contentDescription = null,
                tint = ColorToken.mint,
            )

        }

    }

    @Composable
    fun renderAppBar() {

        // Places the close button in showChip's actions slot, with its content shared from
        // PartnerAppBarIcons.
        showChip(actions = {

            /* close */
            IconButton(
                onClick = onBackClick,
                content = PartnerAppBarIcons.iconContent,
            )

        })

    }

    @Composable
    fun renderScreen() {

        /* content */
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            /* app bar */
            renderAppBar()

            /* body */
            renderBody()

        }

    }

    /**
     * The outer Box pins the badge to the bottom-end corner while the inner padding pulls the
     * image back by paddingSmall, so the badge overlaps its corner; FillWidth fixes width at 128
     * dp, so a 256 by 512 bitmap shows 128 by 256 dp.
     */
    @Composable
    fun renderPhoto() {

        // Returning here emits nothing, so the badge is skipped too.
        val image = bitmap ?: return

        // Converted again on each composition, as the result is not remembered.
        val imageBitmap = image.asImageBitmap()

        /* content */
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.BottomEnd,
        ) {

            /* padded frame leaving room for the badge */
            Box(
                modifier = Modifier
                    .padding(
                        end = AppDimens.paddingSmall,
                        bottom = AppDimens.paddingSmall,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {

                /* image */
                Image(
                    bitmap = imageBitmap,
                    contentDescription = null,
                    modifier = Modifier
                        .width(128.dp)
                        .border(
                            width = 1.dp,
                            color = ColorToken.indigo,
                            shape = RoundedCornerShape(AppDimens.cornerRadius),
                        )
                        .clip(RoundedCornerShape(AppDimens.cornerRadius)),
                    contentScale = ContentScale.FillWidth,
                )

            }

            /* header */
            renderHeader()

        }

    }

}
