package app.ui.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CoreTextField

/**
 * One-line text input of a search screen (SearchViewModel): [title] as its label, [leadingActions]
 * before the text and a spinner at its end while [busy].
 */
@Composable
fun BasicTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    title: String,
    leadingActions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    busy: Boolean = false,
) {
    CoreTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = title,
        leadingIcon = leadingActions,
        trailingIcon = if (busy) ({ CircularProgressIndicator(Modifier.size(16.dp)) }) else null,
        singleLine = true,
    )
}
