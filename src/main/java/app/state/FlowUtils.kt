package app.state

import app.flow.MappedStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/** StateFlow helpers of the country picker's field states (CountrySearchState). */
object FlowUtils {
    /** A StateFlow that always holds [value]. */
    fun <T> stateOf(value: T): StateFlow<T> = MutableStateFlow(value).asStateFlow()

    /** [flow]'s value passed through [transform], read afresh from [flow] each time. */
    fun <T, R> mapState(flow: StateFlow<T>, transform: (T) -> R): MappedStateFlow<R> = MappedStateFlow({ transform(flow.value) }, flow.map(transform))
}
