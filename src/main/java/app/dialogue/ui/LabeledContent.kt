/*
 * Pairs an optional label with an optional Composer-and-Int function that yields a String.
 */
package app.dialogue.ui

import androidx.compose.runtime.Composer

class LabeledContent(
    val label: String?,
    val content: Function2<Composer, Int, String>?,
)
