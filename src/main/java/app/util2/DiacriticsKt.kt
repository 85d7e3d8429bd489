/*
 * Strips accents: NFD splits é into e plus a combining mark, and those marks are then deleted.
 */
package app.util2

import java.text.Normalizer

fun String.removeDiacritics(): String {
    return this.let {
        val normalized = Normalizer.normalize(it, Normalizer.Form.NFD)
        val pattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
        normalized.replace(pattern, "")
    }
}
