/*
 * Wraps content in a padded full-width card, optionally only while visible.
 */
package app.sheet2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens

/** A card around its content. */
@Composable
fun Cell(content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) { Box(Modifier.padding(AppDimens.paddingMedium)) { content() } }
}

/** Its content, shown only while [visible]. */
@Composable
fun ModalSheet(visible: Boolean, content: @Composable () -> Unit) {
    // When visible is false the content leaves the composition, so any state it remembered is
    // lost.
    if (visible) Cell(content)
}
