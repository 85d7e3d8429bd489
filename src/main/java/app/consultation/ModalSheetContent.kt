package app.consultation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The sheet body is whatever owner.PickerSheetContent() draws.
 */
fun modalSheetContent(owner: NameEntryViewModel): @Composable ColumnScope.() -> Unit = {
    owner.PickerSheetContent()
}
