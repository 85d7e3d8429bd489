/*
 * Mutable flows holding one form's progress, error flag, names and submission flag.
 */
package nameform

import kotlinx.coroutines.flow.MutableStateFlow

class FormState {
    val progress = MutableStateFlow(0f)
    val showErrors = MutableStateFlow(false)
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val isSelected = MutableStateFlow(false)
}
