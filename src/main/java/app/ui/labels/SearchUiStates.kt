package app.ui.labels

import androidx.compose.runtime.Composer
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState

class SearchUiStates(state: SearchState, stringProviders: StringProviders) {
    val queryText: ComputedState<String> = computedState(
        state.query,
        ValueLambda(this, state),
    )

    val titleFormatter: ComputedState<Function2<Composer, Int, String>> = computedState(
        state.enabled,
        ThemeResIdLambda(this, state),
    )

    /**
     * Derived from both query and results. The other states each follow a single source.
     */
    val items: ComputedState<List<SearchItem>> = computedState(
        Jf.h_2.m(state.query, state.results),
        ItemsLambda(this, state),
    )

    val loading: ComputedState<Boolean> = computedState(state.loading, BooleanLambda(this, state))
}
