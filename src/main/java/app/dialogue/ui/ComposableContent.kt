/*
 * Holds an optional function that takes a Composer and an Int and yields a String.
 */
package app.dialogue.ui

import androidx.compose.runtime.Composer

class ComposableContent(
    val content: Function2<Composer, Int, String>?,
)
