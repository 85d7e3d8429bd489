/*
 * Returns the string as an AnnotatedString with spanStyle applied to each literal match of search.
 * A blank search leaves the text unstyled.
 */
@file:JvmName("SearchHighlighter")

package ui.support

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

fun String.highlightMatches(
    search: String,
    spanStyle: SpanStyle,
): AnnotatedString {
    val builder = AnnotatedString.Builder(capacity = 0b00010000)
    builder.append(this)
    if (search.isNotBlank()) {
        // The search text is matched literally, not as a regular expression
        Regex(Regex.escape(search)).findAll(this)
            .map { it.range }
            .forEach {
                // Match ranges are inclusive, so the end is last+1. For example, "abcab" with "ab"
                // gets styles on [0,2) and [3,5).
                builder.addStyle(spanStyle, it.first, it.last + 1)
            }
    }
    return builder.toAnnotatedString()
}
