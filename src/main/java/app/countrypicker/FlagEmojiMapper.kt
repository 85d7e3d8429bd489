package app.countrypicker

import app.sorting.CountryEntry

class FlagEmojiMapper : (CountryEntry) -> String {
    override fun invoke(details: CountryEntry): String {
        val code = details.region.code
        val emoji = if (code.length != 2) {
            "\uD83C\uDF10" // Globe emoji when the code is not two letters
        } else {
            // Each letter is shifted into the regional indicator symbols
            val start = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6
            val end = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6
            String(Character.toChars(start)) + String(Character.toChars(end))
        }
        // The result is the emoji, one space, then the name.
        return emoji + " " + details.name
    }
}
