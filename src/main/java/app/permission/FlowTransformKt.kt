/*
 * Replaces a state flow's value with the suspending transform of its current value.
 */
package app.permission

import kotlinx.coroutines.flow.MutableStateFlow

@Deprecated("")
public suspend fun <T> MutableStateFlow<T>.transformAndSet(transform: suspend (T) -> T) {
    value = transform(value)
}
