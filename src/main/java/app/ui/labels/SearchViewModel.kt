/*
 * Builds a search screen. It has a text input, a list of suggestions and a search icon button, and
 * all three read their data from the uiState flows. Each keystroke writes into model.state.query.
 * The init block feeds that query through MinLengthStringFlow, a 250 ms debounce and
 * distinctUntilChanged into SearchCollector, so the searcher receives a value only after typing
 * pauses. renderSearchBar composes the other two render methods. The onSearch and onResultSelected
 * callbacks are no-ops until the host assigns them.
 */
package app.ui.labels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ins.InsDocument
import app.ui.components.Cell
import app.ui.input.BasicTextInput
import app.ui.theme.ItemSpacing
import app.ui.theme.ScreenPadding
import app.ui.theme.ThemeColor
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SearchViewModel(
    val model: PlacesSearcher,
    val uiState: SearchUiStates,
) : ViewModel() {

    /**
     * Called by the icon before the text (the typed text is the query); does nothing until assigned.
     */
    var onSearch: () -> Unit = {}

    /**
     * Receives the place of the tapped suggestion.
     */
    var onResultSelected: (InsDocument) -> Unit = {}

    init {
        // Forward debounced, distinct query changes to the searcher.
        viewModelScope.launch {
            // If "ab" and then "abc" are typed within 250 ms, only "abc" is forwarded. A value
            // equal to the last forwarded one is dropped. Collection stops when viewModelScope is
            // cancelled.
            MinLengthStringFlow(model.state.query)
                .debounce(250)
                .distinctUntilChanged()
                .collect(SearchCollector(model))
        }
    }

    @Composable
    fun renderSearchBar() {
        Column {
            // Remembering the requester keeps the same instance across recompositions, so the
            // modifier and the focus request refer to one object.
            val focusRequester = remember { FocusRequester() }
            // Typed text goes to model.state.query, but the shown text comes from
            // uiState.queryText.
            BasicTextInput(
                value = uiState.queryText.collectAsState().value,
                onValueChange = {
                    model.state.query.value = it
                },
                title = uiState.titleFormatter.collectAsState().value(),
                leadingActions = {
                    renderActions()
                },
                modifier = Modifier.focusRequester(focusRequester),
                busy = uiState.loading.collectAsState().value
            )

            // Focus the input once when it first appears.
            LaunchedEffect(Unit) {
                // The Unit key never changes, so this runs on first composition only.
                focusRequester.requestFocus()
            }

            renderSuggestions()
        }
    }

    @Composable
    fun renderSuggestions() {
        val items: List<SearchItem> = uiState.items.collectAsState().value

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColor.Background.resolve())
                .padding(horizontal = ScreenPadding),
            contentPadding = PaddingValues(1.dp),
            verticalArrangement = Arrangement.spacedBy(ItemSpacing),
        ) {
            // No key is given, so rows are identified by their position in the list.
            items(items) { item ->
                Cell(false, true, false, { onResultSelected(item.place) }) {
                    Text(text = item.details, modifier = Modifier.weight(1f))
                }
            }
        }
    }

    @Composable
    fun renderActions() {
        // onSearch is a plain var, so a new assignment reaches the button only after a
        // recomposition.
        IconButton(onClick = onSearch) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
            )
        }
    }

}
