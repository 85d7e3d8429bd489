package fonts

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** Font weights of emphasized text (the matches of a search in its results). */
object FontStyle {
    @JvmField val EMPHASIZED: FontWeight = FontWeight.Bold

    /** A span of the given weight (Java callers can't build a SpanStyle themselves). */
    @JvmStatic fun span(weight: FontWeight): SpanStyle = SpanStyle(fontWeight = weight)
}
