/*
 * Semantics block that sets the content description from the formatter held in countryState, read
 * each time it runs. For a disabled field it also sets the editable text to an empty string.
 */
package app.countrypicker

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.text.AnnotatedString
import app.formatting.CountryFormatter

class TextSemanticsAction(
    val context: Context,
    val isEnabled: Boolean,
    val countryState: MutableState<CountryFormatter>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = countryState.value.describe(this.context)
        if (!this.isEnabled) {
            semantics.editableText = AnnotatedString("")
        }
    }
}
