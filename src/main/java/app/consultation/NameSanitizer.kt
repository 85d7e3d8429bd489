package app.consultation

import diacritics.removeDiacritics
import app.text.StringUtils2

// Keeps letters, apostrophes, hyphens and whitespace, strips diacritics,
// upper-cases the result and limits it to 100 characters.
class NameSanitizer(private val viewModel: NameEntryViewModel) : (String) -> Unit {
    /**
     * Example: "José O'Brien-2!" becomes "JOSE O'BRIEN-". Empty input stores an empty string.
     */
    override fun invoke(raw: String) {
        val state = viewModel.repository.state
        val filtered = buildString {
            for (char in raw) {
                // Letters from any script pass, and tabs and newlines count as whitespace.
                if (char.isLetter() || char == '\'' || char == '-' || char.isWhitespace()) {
                    append(char)
                }
            }
        }
        // Uppercasing can lengthen text, so the 100-character cap is applied last.
        state.nameInput.value = StringUtils2.truncate(100, filtered.removeDiacritics().uppercase())
    }
}
