/*
 * Formats a pattern with string arguments and builds an AnnotatedString of the result, styling
 * each argument's span with a tag equal to its index. Spans are found through positional %n$s
 * placeholders, by shifting each placeholder's pattern position by the length changes of the
 * placeholders before it.
 */
package app.text2

import app.text.addTaggedStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString

class FormattedText(
    val source: SpanStyle?,
    val pattern: String,
    vararg arguments: String,
) {

    val text: String = String.format(pattern, *arguments)

    val spanned: AnnotatedString

    init {
        // Range of each formatted argument, located by its positional placeholder in the pattern
        val ranges = arguments
            .withIndex()
            .map { (index, argument) ->
                val placeholder = "%${index + 1}\$s"
                // For pattern "A %1$s B %2$s" with arguments xy and z, %2$s sits at 9 and %1$s
                // before it adds 2-4, so z starts at 7 in "A xy B z".
                val patternStart = pattern.indexOf(placeholder)
                val start = patternStart + arguments.withIndex().sumOf { (other, otherArgument) ->
                    val otherPlaceholder = "%${other + 1}\$s"
                    if (pattern.indexOf(otherPlaceholder) in 0 until patternStart) otherArgument.length - otherPlaceholder.length else 0
                }

                // In that example the range for z is 7..8.
                start..(start + argument.length)
            }
        spanned = AnnotatedString.Builder().apply {
            append(text)

            // The tag is the argument's index as a string, so it matches the order of the
            // arguments.
            ranges.forEachIndexed { index, range ->
                addTaggedStyle(
                    source,
                    index.toString(),
                    range,
                )
            }
        }.toAnnotatedString()
    }
}
