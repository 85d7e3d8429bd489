package app.di3

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the checked flag that [CheckedToggleHandler] toggles. */
class CheckedStateController {
    @JvmField
    val checkedFlow = MutableStateFlow(false)
}
