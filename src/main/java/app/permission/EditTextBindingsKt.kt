/*
 * Binds an EditText to a string state flow: one function only copies flow values into the field,
 * the other also writes typed text back.
 */
package app.permission

import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import app.util2.collectIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Deprecated("")
public fun EditText.bindTextToFlow(owner: LifecycleCoroutineScope, flow: MutableStateFlow<String>) {
    flow.collectIn(owner, EditTextUpdater(this))
}

@Deprecated("")
public fun EditText.bindTextFlow(flow: MutableStateFlow<String>) {
    // The scope comes from the fragment holding this view, so the view must belong to a fragment
    // that has a view lifecycle.
    getLifecycleScope().launch {
        flow.collect { value ->
            if (value != this@bindTextFlow.text.toString()) {
                this@bindTextFlow.setText(value)
            }
        }
    }
    addTextChangedListener(EditTextWatcher(flow))
}
