/*
 * Writes a string into an EditText unless the field already shows exactly that text.
 */
package app.permission

import android.widget.EditText

public class EditTextUpdater(private val editText: EditText) : Function1<String, Unit> {
    public override fun invoke(text: String) {
        if (text != editText.text.toString()) {
            editText.setText(text)
        }
    }
}
