package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Styles [range] with [style] (when given) and tags it with [tag], so a click on it can be traced
 * back to the argument it shows.
 */
fun AnnotatedString.Builder.addTaggedStyle(style: SpanStyle?, tag: String, range: IntRange) {
    if (style != null) addStyle(style, range.first, range.last)
    addStringAnnotation(tag, tag, range.first, range.last)
}
