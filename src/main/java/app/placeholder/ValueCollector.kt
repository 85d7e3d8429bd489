/*
 * Receives string emissions and writes each into the holder's text field, but only when the text
 * derived from the current value and the descriptor's dial code is null or blank. This keeps
 * existing content from being overwritten.
 */
package app.placeholder

import Df.s_2
import app.countrypicker.ContentDescriptor
import app.countrypicker.FieldHolder
import kotlinx.coroutines.flow.FlowCollector

class ValueCollector<T> internal constructor(
    private val fieldHolder: FieldHolder?
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fieldHolder?.let {
            val displayText = it.state?.let {
                    s_2.F(it.valueState.value, (it.descriptor.provider() as ContentDescriptor).dialCode())
            }

            // A null holder or a null state skips the write entirely.
            if (displayText.isNullOrBlank())
                 it.state?.textField?.setInput(value)
        }
    }
}
