package app.ui.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** Font weights of emphasized text (the matches of a search in its results). Named fonts.FontStyle by ItemsLambda: a package `fonts` on the classpath hides the
 * system fonts that Robolectric's native graphics load from their `fonts/` folder, so it stands here. */
object FontStyle {
    @JvmField val EMPHASIZED: FontWeight = FontWeight.Bold

    /** A span of the given weight (Java callers can't build a SpanStyle themselves). */
    @JvmStatic fun span(weight: FontWeight): SpanStyle = SpanStyle(fontWeight = weight)
}
