/*
 * Drives a subscription screen: on creation and on each reload it launches repository.collect() in
 * viewModelScope, and its composables render from TermsViewState. SubscriptionList draws one entry
 * per termsState item, and tapping one loads conditions for the repository term at the same index,
 * using its plan id. Screen stacks the error chip and bottom sheet, passes any product selection
 * to onItemSelected after clearing repository resources, and shows SectionBlock once accepted. The
 * host sets the three callbacks, which do nothing by default.
 */
package app.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.LinkText
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import app.ui.components.TextButton
import app.ui.components.showChip
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import fr.galrelor.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SubscriptionViewModel(private val repository: TermsCollector, private val viewState: TermsViewState) :
  ViewModel() {
  /**
   * Each callback defaults to a no-op, so the UI can run before the host assigns them.
   */
  var onDismiss: () -> Unit = { }
  var onRetry: () -> Unit = { }
  var onItemSelected: (SubscriptionRef) -> Unit = {}

  init {
    // Starts the first collection as soon as the view model exists.
    reload()
  }

  /** Loads the subscriptions again, as on creation; the host calls it when a partner was added. */
  fun reload() {
    viewModelScope.launch {
      repository.collect()
    }
  }

  private suspend fun loadSubscription(index: Int) {
    // Nothing loads if the terms list is null or the term has no planId.
    val item =
      repository.state.terms.value?.get(index)?.let { item ->
        item.planId?.let { Pair(item, it) }
      }
    if (item != null) {
      val (subscription, planId) = item
      // The flow body is ConditionsLoader.load, upstream errors go to LoadErrorHandler.handle, and
      // each emitted value reaches StateUpdater.
      flow(ConditionsLoader(repository, planId, subscription.subscriptionId)::load)
        .catch(LoadErrorHandler()::handle)
        .collect(StateUpdater(repository))
    }
  }

  @Composable
  fun SubscriptionList() {
    Column(
      verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
      horizontalAlignment = Alignment.Start,
    ) {
      // The index is a position in termsState and is reused against repository.state.terms, so
      // both lists must stay in the same order.
      viewState.termsState.rememberComputed().value?.forEachIndexed { index, item ->
        showConditions(item) { viewModelScope.launch { loadSubscription(index) } }
      }
    }
  }

  @Composable
  fun BottomSheet() {
    Box(contentAlignment = Alignment.TopStart) {
      SecondaryBody(modifier = Modifier.fillMaxSize()) {
        LinkText(stringResource(R.string.subscribe_description), color = ColorToken.amberToken4.resolve())
        SubscriptionList()
        TextButton(
          modifier = Modifier.fillMaxWidth(),
          selected = false,
          text = stringResource(R.string.subscribe_ok),
          onClick = { onRetry() },
        )
      }
    }
  }

  @Composable
  fun ErrorDialog() {
    showChip(title = stringResource(R.string.subscribe_title), icon = Icons.Filled.Close, onToggle = onDismiss)
  }

  @Composable
  fun Screen() {
    Box(contentAlignment = Alignment.TopStart) {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ErrorDialog()
        BottomSheet()
      }
    }
    // This runs during composition, so every recomposition with a non-null product clears
    // resources and calls onItemSelected again.
    viewState.productState.rememberComputed().value?.let {
      repository.state.resources.value = null
      onItemSelected(it)
    }
    if (viewState.acceptedState.rememberComputed().value)
      SectionBlock()
  }
}
