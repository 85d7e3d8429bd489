package app.lanvolio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import l0.s0_2

@Composable
fun ColumnScope.ModalSheetContent(
    content: @Composable ColumnScope.() -> Unit,
) = Column(modifier = s0_2.a(Modifier)) {
    // content runs in this Column's scope, not the caller's ColumnScope.
    content()
}
