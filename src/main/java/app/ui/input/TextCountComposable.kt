/*
 * Shows the text with an optional bracketed count beside it, centred vertically in one row.
 */
@file:JvmName("TextCountComposable")

package app.ui.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.colors.AppDimens
import app.ui.components.AppText
import app.ui.components.LabelText

/** The text followed by its count in brackets, when there is one. */
@Composable
fun TextCount(text: String, count: Int?) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.smallSpacing), verticalAlignment = Alignment.CenterVertically) {
        AppText(text)
        // A null count hides the bracket, while 0 still shows as "(0)".
        if (count != null) LabelText("($count)")
    }
}
