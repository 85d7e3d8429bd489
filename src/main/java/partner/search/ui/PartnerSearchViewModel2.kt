/*
 * Drives a partner search screen built in Compose. Text typed into the search bar is written to
 * controller.state.search. In viewModelScope, uiState.query is debounced, de-duplicated and
 * forwarded to controller.search through SearchQueryCollector. Rendering reads the flows of
 * uiState, and tapping a row calls controller.selectPartner with that row's index.
 * handleNavigation clears the navigation fields in controller.state before calling the host's
 * onPartnerFound or onPartnerNotFound callbacks.
 */
package partner.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.dto.PersonNameDto
import app.colors.ColorToken
import app.colors.AppDimens
import app.sheet2.BasicTextInput
import app.ui.components.Cell
import app.ui.components.PlainText
import app.ui.components.SecondaryBody
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class PartnerSearchViewModel2(
    val controller: PartnerSearchViewModel,
    val uiState: PartnerSearchUiState,
) : ViewModel() {
    /**
     * These callbacks default to no-ops, so the host should assign them before composing screen(),
     * because the composables read them while composing.
     */
    var onDismiss: () -> Unit = {}
    var onPartnerFound: (PersonNameDto) -> Unit = {}
    var onPartnerNotFound: () -> Unit = {}

    init {
        // Collection lasts until the ViewModel is cleared. debounce(250) forwards a query only
        // after 250 ms with no newer one, so typing "abc" quickly triggers a single search.
        // distinctUntilChanged then drops a repeat: typing "ab", pausing, then adding and quickly
        // deleting "c" does not search "ab" again.
        viewModelScope.launch {
            uiState.query.debounce(250).distinctUntilChanged().collect(SearchQueryCollector(controller))
        }
    }

    @Composable
    fun dismissButton() {
        IconButton(onClick = onDismiss) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }

    @Composable
    fun searchBar() {
        // remember keeps one FocusRequester across recompositions, so the modifier and the
        // LaunchedEffect refer to the same instance.
        val focusRequester = remember { FocusRequester() }
        val query by uiState.query.collectAsState()
        val placeholder = stringResource(2132083572)
        val loading by uiState.loading.collectAsState()
        // The field displays uiState.query, but each edit is written to controller.state.search,
        // and that write notifies the state's listener.
        BasicTextInput(
            query,
            { controller.state.search = it },
            placeholder,
            Modifier.focusRequester(focusRequester),
            { dismissButton() },
            loading
        )
        // Keyed on Unit, this effect runs once when the search bar enters composition, so focus is
        // requested only once and not on every recomposition.
        LaunchedEffect(Unit, FocusRequestLambda(focusRequester))
    }

    @Composable
    fun resultList() {
        SecondaryBody(
            Modifier.fillMaxSize(),
            Arrangement.spacedBy(AppDimens.listSpacing)
        ) {
            // The index passed to selectPartner is the row's position in the current items list,
            // so the order of that list must match the controller's list.
            uiState.items.collectAsState().value.forEachIndexed { index, item ->
                resultItem(item) { controller.selectPartner(index) }
            }
        }
    }

    @Composable
    fun resultItem(item: PartnerSearchItem, onClick: () -> Unit) = Cell(
        false,
        true,
        false,
        onClick,
        content = { itemTitle(item) }
    )

    @Composable
    fun itemTitle(item: PartnerSearchItem) = PlainText(
        item.content(),
        color = if (item.selected) ColorToken.tertiary.resolve() else ColorToken.prim.resolve()
    )

    @Composable
    fun emptyState() {
        Box(
            Modifier
                .fillMaxSize()
                .background(ColorToken.background.resolve(), RectangleShape)
                .padding(AppDimens.screenPadding),
            contentAlignment = Alignment.Center
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon and the message share this one tint.
                val tint = ColorToken.secn
                Icon(painterResource(2131231255), null, Modifier.size(AppDimens.iconSize), tint = tint.resolve())
                PlainText(stringResource(2132083573), color = tint.resolve(), textAlign = TextAlign.Center)
            }
        }
    }

    @Composable
    fun screen() {
        Column {
            searchBar()
            // The empty flag chooses between the placeholder and the list. handleNavigation is
            // composed on every pass of screen.
            if (uiState.empty.collectAsState().value) emptyState() else resultList()
            handleNavigation()
        }
    }

    @Composable
    fun handleNavigation() {
        // Both navigation fields are reset in controller.state before onPartnerFound runs, which
        // clears the pending request; each of those writes also notifies the state listener.
        uiState.selectedResult.collectAsState().value?.let {
            controller.state.navigateToPartnerFound = null
            controller.state.navigateToPartnerNotFound = false
            onPartnerFound(it)
        }
        // If both flows are set in the same composition, both callbacks run, with onPartnerFound
        // first.
        if (uiState.pending.collectAsState().value) {
            controller.state.navigateToPartnerFound = null
            controller.state.navigateToPartnerNotFound = false
            onPartnerNotFound()
        }
    }
}
