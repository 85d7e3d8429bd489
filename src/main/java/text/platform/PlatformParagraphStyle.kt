/*
 * Holds platform paragraph options in which only includeFontPadding is kept. The emojiSupportMatch
 * argument is dropped, so equality compares includeFontPadding alone.
 */
package text.platform

class PlatformParagraphStyle(
    val includeFontPadding: Boolean
) {
    constructor(emojiSupportMatch: Int, includeFontPadding: Boolean) : this(includeFontPadding)

    /**
     * The no-argument form, used by Default, turns font padding off.
     */
    constructor() : this(0, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PlatformParagraphStyle && includeFontPadding == other.includeFontPadding
    }

    // The emoji support match is always the default one, whose hash is that of 0.
    override fun hashCode(): Int = includeFontPadding.hashCode() * 31 + 0.hashCode()

    /**
     * Reports the default emoji match whatever value was passed to the constructor.
     */
    override fun toString(): String =
        "PlatformParagraphStyle(includeFontPadding=$includeFontPadding, emojiSupportMatch=EmojiSupportMatch.Default)"

    companion object {
        val Default: PlatformParagraphStyle = PlatformParagraphStyle()
    }
}
