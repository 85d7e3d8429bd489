/*
 * Bridges flows to Compose state and coroutine scopes. Boolean and string flows become Compose
 * state with fixed initial values. collectIn runs an action for each value in a scope, and the
 * computedState helpers build a ComputedState that reloads on every source emission.
 */
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import statekit.computed

@Composable
fun Flow<Boolean>.rememberBooleanState() = collectAsState(false)

/**
 * The launched job is not returned, so cancelling scope is the only way to stop it.
 */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: (value: T) -> Unit) {
    this.onEach {
        action(it)
    }.launchIn(scope)
}

@Composable
fun Flow<String>.rememberStringState() = collectAsState("")

fun <T> Flow<Any?>.computedState(loader: () -> T): ComputedState<T> {
    return ComputedState(this, loader)
}

/**
 * Both functions compile to computedState(Flow, Function0) on the JVM, and the distinct JvmName
 * avoids that signature clash.
 */
@JvmName("computedStateOf")
fun <T> computedState(source: Flow<Any?>, provider: () -> T): ComputedState<T> = source.computedState(provider)

/** A [ComputedState] holding [transform] of the state flow's current value (statekit's [computed] under this name). */
fun <S, T> mapState(source: StateFlow<S>, transform: (S) -> T): ComputedState<T> = computed(source, transform)
