@file:JvmName("ViewModelComposables")

package app.ui.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.ui.components.AppText
import app.ui.components.LabelText
import app.ui.components.ValueText
import androidx.compose.material.Checkbox as MaterialCheckbox

/** A check box that reports each change, greyed while not enabled. */
@Composable
fun Checkbox(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    MaterialCheckbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}

/** A title over its subtitle, description and caption, one under the other. */
@Composable
fun HeadedText(title: String, subtitle: String, description: String, caption: String) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.smallSpacing)) {
        ValueText(title)
        LabelText(subtitle)
        AppText(description)
        LabelText(caption)
    }
}

/** A title over its text (the placeholder while the text is empty) and a hint under them. */
@Composable
fun HintedText(title: String, text: String, hint: String, placeholder: String, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(AppDimens.smallSpacing)) {
        LabelText(title)
        if (text.isEmpty()) LabelText(placeholder) else ValueText(text)
        LabelText(hint)
    }
}

/** A title over its text. */
@Composable
fun TitledText(modifier: Modifier = Modifier, title: String, text: String) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(AppDimens.smallSpacing)) {
        LabelText(title)
        AppText(text)
    }
}
