package app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun ValidationContent(label: String, input: String, validState: androidx.compose.runtime.MutableState<Boolean>) {
    val valid = validState.value
    // An empty input is not reported as an error, whatever its validity.
    val empty = input.isEmpty()
    TextFieldSupportingText(label, !valid && !empty)
}
