/*
 * Turns a StateFlow into a Compose MutableState. The state is seeded with the flow's current
 * value, and a LaunchedEffect pushes later values into it through SetStateEffect.
 */
package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun StateFlow<Any>.rememberDerivedState(): MutableState<Any> {

    val fo = this
    // This is always null; it is remembered per flow and passed on as the effect's error.
    val er: AssertionError? = remember(key1 = fo) {
        null
    }

    // Keyed on the flow, so a different flow instance creates a fresh state and cancels and
    // restarts the effect.
    val st = remember(key1 = fo) {
        mutableStateOf(
            fo.value,
        )

    }

    LaunchedEffect(
        key1 = fo
    ) {
        SetStateEffect(
            context = EmptyCoroutineContext,
            flow = fo,
            error = er
        )(
            ContextualState(
                state = st,
                coroutineContext = coroutineContext
            )
        )
    }

    return st
}
