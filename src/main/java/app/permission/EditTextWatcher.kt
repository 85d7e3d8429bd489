/*
 * Pushes edits from a text field into a string state flow; only the after-change callback does
 * work.
 */
package app.permission

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.MutableStateFlow

public class EditTextWatcher(private val flow: MutableStateFlow<String>) : TextWatcher {

    public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    public override fun afterTextChanged(editable: Editable?) {
        // A null Editable counts as empty text.
        val text = editable?.toString() ?: ""
        // Unchanged text is not written, so values set from the flow are not pushed back.
        if (text != flow.value) {
            flow.value = text
        }
    }
}
