/*
 * Writes the value into the state, then resets its error to null.
 */
package app.flow

import app.state.ObservableState

internal class ClearErrorAction<T>(
    private val state: ObservableState<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
        state.error.value = null
    }
}
