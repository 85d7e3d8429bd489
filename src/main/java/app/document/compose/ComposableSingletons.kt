/*
 * Holds Compose preview content as lambda fields of a singleton object, so each lambda is built
 * once and reused on every composition. Three lambdas delegate to SettingsRenderer, and one builds
 * a ShimmerPlaceholder that takes the indicator lambda as its theme. The four RowScope lambdas
 * share one layout, an icon followed by a text, spaced by AppDimens.spacing and centred
 * vertically. They differ only in which drawable and string resource they show.
 */
package app.document.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.ui.components.MaxLinesText
import app.ui.resources.PainterImage
import app.ui.shimmer.ShimmerPlaceholder
import fr.galrelor.R

@Suppress("unused")
object ComposableSingletons {

    private val sheetPreviewLambda: @Composable () -> Unit = {
        SettingsRenderer.sheet()
    }

    val previewTopBarLambda: @Composable () -> Unit = {
        SettingsRenderer.topBar()
    }

    val previewIndicatorLambda: @Composable () -> Unit = {
        SettingsRenderer.indicator()
    }

    /**
     * Every size and count passed here is zero. previewIndicatorLambda is read when this lambda is
     * composed, not when the object is built, so declaration order does not matter.
     */
    private val linearProgressPreviewLambda: @Composable () -> Unit = {
        ShimmerPlaceholder(
            leadingSpacing = 0.dp,
            trailingSpacing = 0.dp,
            lineCount = 0,
            lineSpacing = 0L,
            lineThickness = 0.dp,
            theme = previewIndicatorLambda
        )
    }

    // Chip contents: an icon followed by a label
    val previewChipSecondLambda: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This drawable is shared with previewChipLambda, so the two chips differ only in
            // their label string.
            PainterImage(painterResource(R.drawable.review_chip_placeholder_4))
            MaxLinesText(stringResource(R.string.document_information_one))
        }
    }

    val previewChipLambda: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PainterImage(painterResource(R.drawable.review_chip_placeholder_4))
            MaxLinesText(stringResource(R.string.document_information_zero))
        }
    }

    val previewSheetLambda: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same icon is used by previewDialogLambda, so only the label tells the sheet and
            // dialog contents apart.
            PainterImage(painterResource(R.drawable.mds_icon_placeholder))
            MaxLinesText(stringResource(R.string.document_information_dosages))
        }
    }

    val previewDialogLambda: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PainterImage(painterResource(R.drawable.mds_icon_placeholder))
            MaxLinesText(stringResource(R.string.document_information_non))
        }
    }
}
