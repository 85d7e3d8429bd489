package app.dialogue.ui

import androidx.compose.runtime.Composable

/**
 * Null content means there is no text; otherwise call it during composition.
 */
class ComposableContent(
    val content: (@Composable () -> String)?,
)
