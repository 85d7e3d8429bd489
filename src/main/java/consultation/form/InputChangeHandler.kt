/*
 * Handles an input change according to the index given at construction. Index 0 takes a visibility
 * flag, and a false flag moves the type picker back to the form. Any other index cleans a typed
 * name and stores it in the name entry state.
 */
package consultation.form

import androidx.lifecycle.ViewModel
import app.consultation.NameEntryViewModel
import app.text.StringUtils2
import app.util2.removeDiacritics
import java.util.Locale

class InputChangeHandler(
    private val viewModel: ViewModel,
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        var s: String
        when (index) {
            0 -> {

                val loader = (viewModel as AttachmentViewModel).loader
                // Only a false flag acts, and only from the type picker step.
                if (!(obj as Boolean)) {
                    val loadState = loader.stateHolder.loadState
                    if (loadState.value == DocumentStateHolder.LoadState.DocumentTypePicker) {
                        loadState.value = DocumentStateHolder.LoadState.Loaded
                    }
                }
                return Unit
            }
            else -> {

                s = obj as String

                val e = (viewModel as NameEntryViewModel).repository.state
                val t = StringBuilder()

                // Keeps only letters, apostrophes, hyphens and whitespace; for example
                // "o'Brien-2x" becomes "o'Brien-x".
                for (c in s) {
                    if (Character.isLetter(c) || c == '\'' || c == '-' || c.isWhitespace()) {
                        t.append(c)
                    }
                }
                // Diacritics are removed before upper-casing in the root locale, and the result
                // goes to StringUtils2.truncate with 100.
                s = StringUtils2.truncate(100, removeDiacritics(t.toString()).uppercase(Locale.ROOT))

                e.name.value = s

                return Unit
            }
        }

    }

    }
