package app.patientfile

import androidx.compose.runtime.Composable
import app.ui.components.TextFieldSupportingText
import app.ui.resources.resolve

@Composable
internal fun SsnEditContent(
    labelRes: Int?,
    enabled: Boolean,
) {
    // The enabled flag is passed through as the error state of the supporting text.
    TextFieldSupportingText(
        text = labelRes.resolve(),
        error = enabled,
    )
}
