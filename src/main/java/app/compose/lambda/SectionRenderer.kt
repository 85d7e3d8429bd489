@file:Suppress("UNCHECKED_CAST")

package app.compose.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.doctor.TextBlock

/**
 * Renders a section's text for a restart callback that holds the Composer and the changed flags
 * itself (HomeCallbacks mode 1).
 */
fun SectionRenderer(text: String, composer: Composer, changed: Int) {
    val content: @Composable (String) -> Unit = { TextBlock(it) }
    (content as (String, Composer, Int) -> Unit).invoke(text, composer, changed)
}
