package app.dialogue.ui

import androidx.compose.runtime.Composable

/**
 * Content is a composable lambda, so it can be read only during composition.
 */
class LabeledContent(
    val label: String?,
    val content: (@Composable () -> String)?,
)
