@file:JvmName("ButtonColorsUpdateLambda")

package app.lanvolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A column of buttons, spaced by [verticalArrangement] and placed at [horizontalAlignment]. */
@Composable
@JvmName("composeButtonColors")
fun composeButtonColors(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Column(modifier, verticalArrangement, horizontalAlignment, content)
