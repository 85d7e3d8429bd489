package app.di3

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the checked flag that [CheckedToggleHandler2] toggles. */
class ToggleStateController {
    @JvmField
    val checkedFlow = MutableStateFlow(false)
}
