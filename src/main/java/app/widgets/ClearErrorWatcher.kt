/*
 * Text watcher that hides the postal code field's error after every edit. Only afterTextChanged
 * acts, so the error stays hidden until something sets it again.
 */
package app.widgets

import android.text.Editable
import android.text.TextWatcher
import com.stripe.android.view.PostalCodeEditText

class ClearErrorWatcher(
    private val editText: PostalCodeEditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        editText.setShouldShowError(false)
    }
}
