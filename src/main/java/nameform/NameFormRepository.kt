package nameform

import app.logging.EventLogger
import app.util2.removeDiacritics

/**
 * Holds the name form state and the event logger.
 */
class NameFormRepository internal constructor(
    internal val state: FormState,
    internal val analytics: EventLogger,
) {

    companion object {

        private const val NAME_MAX_LENGTH_CHARS = 100

        /**
         * Normalizes the entered name: keeps letters, apostrophes, hyphens and whitespace,
         * removes diacritics, upper-cases and truncates the result.
         */
        fun normalizeName(text: String): String {
            // This keeps letters, apostrophes, hyphens and whitespace and drops everything else,
            // e.g. "o'Neil-2!" becomes "O'NEIL-". Whitespace is kept as typed, not trimmed.
            val sanitizeString = buildString {
                text.forEach { char ->
                    if (
                        char.isLetter()
                        || char == '\''
                        || char == '-'
                        || char.isWhitespace()
                    ) {
                        append(char)
                    }
                }
            }

            // Truncation runs last, so the limit of 100 applies after filtering and upper-casing.
            return sanitizeString
                .removeDiacritics()
                .uppercase()
                .take(NAME_MAX_LENGTH_CHARS)
        }
    }
}
