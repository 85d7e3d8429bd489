/*
 * Renders the field's supporting text from an optional string resource, shown as an error while
 * the hint is visible.
 */
package app.patientfile

import androidx.compose.runtime.Composable
import app.ui.components.TextFieldSupportingText
import app.ui.resources.NullableStringResources.NullableStringResource

@Composable
internal fun SsnEditContent(
    hintResId: Int?,
    isHintVisible: Boolean,
) {
    TextFieldSupportingText(
        text = NullableStringResource(hintResId),
        isError = isHintVisible,
    )
}
