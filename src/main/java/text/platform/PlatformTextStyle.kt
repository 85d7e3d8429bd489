/*
 * Pairs an optional span style with an optional paragraph style; equality and hashing cover both,
 * and a null part hashes as 0.
 */
package text.platform

class PlatformTextStyle(
    val spanStyle: ChatContent?,
    val paragraphStyle: PlatformParagraphStyle?
) {
    /**
     * Setting only the font padding leaves spanStyle null.
     */
    constructor(includeFontPadding: Boolean) : this(null, PlatformParagraphStyle(includeFontPadding))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, a null span style and a paragraph hash h give 0 * 31 + h = h.
        val result = (spanStyle?.hashCode() ?: 0) * 31
        return result + (paragraphStyle?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
}
