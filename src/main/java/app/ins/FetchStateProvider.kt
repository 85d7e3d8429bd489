/*
 * Maps the value currently held in the shared INS state flow to the matching load state, reading
 * it fresh on every call.
 */
package app.ins

class FetchStateProvider(
    private val viewModel: InsStateProvider,
    private val state: InsViewModelState,
) : () -> InsStateProvider.LoadState {
    override fun invoke(): InsStateProvider.LoadState = when (state.stateFlow.value) {
        InsViewModelState.State.LoadingState -> InsStateProvider.LoadState.Loading
        is InsViewModelState.State.LoadedState -> InsStateProvider.LoadState.Loaded
        InsViewModelState.State.ErrorState -> InsStateProvider.LoadState.Error
    }
}
