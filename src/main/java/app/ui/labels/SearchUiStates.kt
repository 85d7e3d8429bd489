/*
 * Derives computed UI states from one SearchState. Each state pairs a source flow with a lambda
 * object that is given this instance and the state. The items state is fed both query and results
 * through merge, so emissions from either flow reach it.
 */
package app.ui.labels

import androidx.compose.runtime.Composable
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState
import kotlinx.coroutines.flow.merge

class SearchUiStates(state: SearchState, stringProviders: StringProviders) {
    val queryText: ComputedState<String> = computedState(
        state.query,
        ValueLambda(this, state) as () -> String,
    )

    val titleFormatter: ComputedState<@Composable () -> String> = computedState(
        state.enabled,
        ThemeResIdLambda(this, state) as () -> @Composable () -> String,
    )

    val items: ComputedState<List<SearchItem>> = computedState(
        merge(state.query, state.results),
        ItemsLambda(this, state) as () -> List<SearchItem>,
    )

    val loading: ComputedState<Boolean> = computedState(state.loading, BooleanLambda(this, state) as () -> Boolean)
}
