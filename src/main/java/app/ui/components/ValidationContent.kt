package app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun ValidationContent(label: String, input: String, validState: androidx.compose.runtime.MutableState<Boolean>) {
    val valid = validState.value
    // Emptiness is passed separately from validity to the supporting text.
    val empty = input.isEmpty()
    TextFieldSupportingText(label, valid, empty)
}
