package app.sorting

/**
 * A country as the country lists show it: its region (two-letter code) and its display name
 * (FlagEmojiMapper, CountryNameSelector, AccountComparator).
 */
class CountryEntry(@JvmField val region: Region, @JvmField val name: String) {
    class Region(val code: String)
}
