package app.text2

import Df.y
import app.textstyle.addTaggedStyle
import text.platform.D_2
import text.platform.b_2

/**
 * Formats the pattern with string arguments, then tags each argument's range with a style keyed by
 * that argument's index.
 */
class FormattedText(
    val source: D_2?,
    val pattern: String,
    vararg arguments: String,
) {

    val text: String = String.format(pattern, *arguments)

    val spanned: b_2

    init {
        // Range of each formatted argument, located by its positional placeholder in the pattern
        val ranges = arguments
            .withIndex()
            .map { (index, argument) ->
                val placeholder = "%${index + 1}\$s"
                val start = pattern.y(placeholder)

                start..(start + argument.length)
            }
        spanned = b_2.b_3().apply {
            b(text)

            ranges.forEachIndexed { index, range ->
                addTaggedStyle(
                    source,
                    index.toString(),
                    range,
                )
            }
        }.g()
    }
}
