package app.ins

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the loading state of the INS detail. */
class InsViewModelState {

    sealed class State {
        object LoadingState : State()
        class LoadedState(val detail: InsDetailDto) : State()
        object ErrorState : State()
    }

    /**
     * Starts loading, so the screen shows loading before any fetch runs.
     */
    val stateFlow = MutableStateFlow<State>(State.LoadingState)
}
