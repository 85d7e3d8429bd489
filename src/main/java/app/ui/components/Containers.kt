package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.colors.ColorToken

/** The padded body column of a screen. */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier.padding(AppDimens.screenPadding),
    verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
    content = content,
)

/** A padded body column whose children follow [verticalArrangement]. */
@Composable
fun SecondaryBody(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier.padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalPadding),
    verticalArrangement = verticalArrangement,
    content = content,
)

/** The content column of a bottom sheet: rounded top corners on the background colour. */
@Composable
fun DSBottomSheet(content: @Composable ColumnScope.() -> Unit) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(
            ColorToken.background.resolve(),
            RoundedCornerShape(topStart = AppDimens.cornerRadius, topEnd = AppDimens.cornerRadius),
        )
        .navigationBarsPadding()
        .padding(AppDimens.sheetPadding),
    verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
    content = content,
)

/** The bottom bar of a screen that holds its buttons, stacked full width above the navigation bar. */
@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier.fillMaxWidth().navigationBarsPadding().padding(AppDimens.screenPadding),
    verticalArrangement = Arrangement.spacedBy(AppDimens.buttonSpacing),
    content = content,
)
