/*
 * Wraps sheet content in a new Column padded for the navigation bars, and the content runs in that
 * inner Column's scope.
 */
package app.lanvolio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun ColumnScope.ModalSheetContent(
    content: @Composable ColumnScope.() -> Unit,
) = Column(modifier = Modifier.navigationBarsPadding()) {
    content()
}
