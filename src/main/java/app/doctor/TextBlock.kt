/*
 * Shows a single string full width, centred and in coral through MaxLinesText; DoctorSectionScreen
 * uses it for the draft reference.
 */
package app.doctor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.colors.ColorToken
import app.ui.components.MaxLinesText

@Composable
fun TextBlock(text: String) {
    MaxLinesText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = ColorToken.coral,
        textAlign = TextAlign.Center
    )
}
