/*
 * Derives the UI's ComputedState values from the shared state holder. Each value is built by
 * computedState from one of the holder's flows and a function object that reads that holder's
 * current value. Values from state follow the UiState, while items and showHeader follow the
 * appointment list.
 */
package app.consultation.state

import android.content.Context
import androidx.compose.runtime.Composable
import app.consult.steps.RelationSelectorView
import error.ErrorMessageMapper
import app.session.SessionStore
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState
import kotlinx.coroutines.flow.merge

class ConsultationsViewModel(
    stateHolder: ConsultationsStateHolder,
    val settings: SessionStore,
    stringProviders: StringProviders,
    val context: Context,
    val errors: ErrorMessageMapper
) {
    val isLoading: ComputedState<Boolean> = computedState(stateHolder.state, IsReadyCheck(this, stateHolder))
    /**
     * Maps a month label to its cards, in the order the appointments appear; see GroupByMonth.
     */
    val items: ComputedState<Map<String, List<RelationSelectorView>>> =
        computedState(stateHolder.appointments, GroupByMonth(this, stateHolder))
    val unreadCount: ComputedState<Int?> = computedState(stateHolder.state, ExtractSuccessValue(this, stateHolder))
    /**
     * True only when the state is exactly the Empty object; Loading, Ready or Failure all give
     * false.
     */
    val isEmpty: ComputedState<Boolean> = computedState(stateHolder.state, IsEmptyCheck(this, stateHolder))
    val titleFormatter: ComputedState<(@Composable () -> String)?> =
        computedState(stateHolder.state, TitleFormatterValue(this, stateHolder))
    val showHeader: ComputedState<Boolean> = computedState(stateHolder.appointments, HasItemsCheck(this, stateHolder))
    /**
     * merge interleaves both flows, so emissions from either the state or the appointment list
     * reach this value.
     */
    val canCancel: ComputedState<Boolean> =
        computedState(merge(stateHolder.state, stateHolder.appointments), IsEmptyResultCheck(this, stateHolder))
}
