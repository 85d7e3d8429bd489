package app.sheet2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.colors.AppDimens

/** The fields of one group, stacked with the inner spacing. */
@Composable
fun SubSection(content: @Composable ColumnScope.() -> Unit) = Column(
    verticalArrangement = Arrangement.spacedBy(AppDimens.innerSpacing),
    content = content,
)
