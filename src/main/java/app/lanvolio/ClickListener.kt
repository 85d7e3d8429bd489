@file:JvmName("ClickListener")

package app.lanvolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A column spaced by [verticalArrangement], placed at [verticalAlignment] in the height it is given. */
@Composable
@JvmName("composeClickListener")
fun composeClickListener(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable ColumnScope.() -> Unit,
) = Column(modifier.wrapContentHeight(verticalAlignment), verticalArrangement, content = content)
