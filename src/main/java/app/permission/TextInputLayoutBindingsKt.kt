package app.permission

import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Shows the first error of an invalid result under [layout], and none otherwise, while the fragment's view lives. */
public fun Flow<FormResult>.bindFlowToLayout(layout: TextInputLayout) {
    layout.getLifecycleScope().launch {
        collect { result ->
            layout.error = (result as? FormResult.Invalid)?.errors?.firstOrNull()?.let(layout.context::getString)
        }
    }
}

@JvmName("bindResultToLayout")
public fun bindLayout(result: Flow<FormResult>, layout: TextInputLayout) = result.bindFlowToLayout(layout)
