/*
 * Shows text through LinkText in a full-width rounded panel tagged Text for tests.
 */
package app.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.LinkText

internal class TextPreviewLambda(val text: String) {
    @Composable
    operator fun invoke() {
        // Background comes before padding so the tinted shape spans the padded area and the text
        // sits inset inside it.
        val modifier = Modifier.fillMaxWidth().background(ColorToken.blush, RoundedCornerShape(AppDimens.spacing)).padding(AppDimens.padding).testTag("Text")
        LinkText(text, modifier)
    }
}
