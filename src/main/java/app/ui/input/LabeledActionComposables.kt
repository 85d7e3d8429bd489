/*
 * Shows a bold value label that handles a tap and a long press separately.
 */
@file:JvmName("LabeledActionComposables")

package app.ui.input

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.ui.components.ValueText

/** The label, which runs onClick when tapped and onLongClick when held. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun labeledAction(label: String, onClick: () -> Unit, onLongClick: () -> Unit) {
    // Padding comes after combinedClickable, so the padded area around the text also takes
    // touches.
    ValueText(
        label,
        Modifier
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(AppDimens.spacing)
    )
}
