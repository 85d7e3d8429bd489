/*
 * View model that also draws its own Compose screen: a text field with a close button above a lazy
 * list of settings rows, all read from stateHolder. Loading of the repository starts once, in the
 * background, when the view model is created. Text edits go through ActionDispatcher with action
 * 0, which writes the repository's search text, while the field displays stateHolder.label. Row
 * clicks send the row's locale to onLocaleChanged, and the close button calls onBack; both are
 * vars whose defaults do nothing until replaced.
 */
package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.components.Cell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.components.CoreTextField
import app.colors.AppDimens as Dimens
import app.colors.ColorToken
import java.util.Locale

class SettingsViewModel(
    val repository: ContactFormModel,
    val stateHolder: OtpState
) : ViewModel() {
    /**
     * The default ignores the close press; assign a handler before rendering for the button to
     * have an effect.
     */
    var onBack: () -> Unit = { }
    var onLocaleChanged: (Locale) -> Unit = LocaleIgnoreHandler()

    init {
        // Runs in viewModelScope, so loading is cancelled when the view model is cleared;
        // Dispatchers.Default keeps it off the main thread.
        viewModelScope.launch { withContext(Dispatchers.Default) { repository.load() } }
    }

    @Composable
    fun renderScaffold() {
        IconButton(onClick = onBack) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }

    @Composable
    fun renderScreen() {
        Column {
            // Edits go to the repository's search text, not to label, so the displayed value
            // changes only when stateHolder.label is updated.
            CoreTextField(
                value = stateHolder.label.collectAsState().value,
                onValueChange = remember(this@SettingsViewModel) { ActionDispatcher(this@SettingsViewModel, 0) },
                label = stringResource(2132082960),
                trailingIcon = { renderScaffold() },
                enabled = stateHolder.isEnabled.collectAsState().value
            )
            renderList()
        }
    }

    @Composable
    fun renderList() {
        // The state holds a composable provider of the items, invoked here to get the list.
        val items = stateHolder.items.collectAsState().value()
        // The content builder is remembered per items list and owner, so recomposition reuses it
        // until the list changes.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorToken.surface.resolve())
                .padding(horizontal = Dimens.spacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
            contentPadding = PaddingValues(vertical = Dimens.spacing),
            content = remember(items, this) { ListContentBuilder(items, this) }
        )
    }

    @Composable
    fun renderItem(item: SettingsRenderer, onClick: () -> Unit) {
        with(item) {
            Cell(false, true, false, onClick) {
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                    Text(item.label)
                    Text(item.value, modifier = Modifier.weight(1f))
                    Text(item.detail, color = ColorToken.textSecondary.resolve())
                }
            }
        }
    }

    class ItemClickAction(
        private val owner: SettingsViewModel,
        private val item: SettingsRenderer
    ) : () -> Unit {
        /**
         * Passes the clicked row's locale to whichever onLocaleChanged is assigned when the click
         * happens.
         */
        override fun invoke() = owner.onLocaleChanged(item.locale)
    }
}
