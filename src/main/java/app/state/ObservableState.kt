package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/** A form value with the error of its last parse or check (null when there is none). */
class ObservableState<T>(initial: T) {
    val raw = MutableStateFlow(initial)
    var value: T
        get() = raw.value
        set(v) { raw.value = v }
    val error = MutableStateFlow<Throwable?>(null)
}
