/*
 * Draws a settings screen in Compose with a top bar showing progress, a body with a title, a
 * subtitle and two name fields, and a bar with one submit button. The screen reads its values from
 * flows in uiState, while edits and the submit click go to store. Both callbacks do nothing until
 * they are assigned. When uiState.form emits a non-null form, the screen clears store's loading
 * flag and passes the form to onNavigate.
 */
package app.telveren

import fr.galrelor.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.ViewModel
import app.colors.AppDimens
import app.ui.components.Body
import app.ui.components.ButtonBar
import app.ui.components.LinkText
import app.ui.components.OverflowText
import designsystem.DSTopBar
import icons.NavigationIcon
import nameform.PersonName
import app.ui.components.TextButton
import app.ui.components.CoreTextField

class SettingsViewModel(
    val store: TelveRenRepository,
    val uiState: TelveRenNavUiState,
) : ViewModel() {
  /**
   * The top bar's navigation click calls this. It is read when the click happens, so assigning it
   * later still takes effect.
   */
  var onBackClick: (() -> Unit) = {}
  /**
   * Receives the finished form once uiState.form emits one.
   */
  var onNavigate: (PersonName) -> Unit = { _ -> }

  companion object {
    /**
     * Weight given to the input body, so it takes whatever column height the top bar and button
     * bar leave free.
     */
    private const val JUST_ONE = 1f
  }

  // region composable

  @Composable
  fun screen() {
    Column {
          slider()
          inputFields(modifier = Modifier.fillMaxWidth().weight(JUST_ONE))
          toggleRow()
          // A ready form ends the loading state and is handed on.
          uiState.form.collectAsState().value?.let {
            store.state.isLoading.value = false
            onNavigate(it)
          }
        }
  }

  @Composable
  fun slider() {
    val state = uiState.progress.collectAsState()
    // remember(this) keeps one click lambda per view model across recompositions. The lambda still
    // calls the current onBackClick when it runs.
    DSTopBar(
        title = stringResource(R.string.title),
        navigationIcon = NavigationIcon,
        showNavigationIcon = true,
        progress = state.value,
        onNavigationClick = remember(this) { { onBackClick() } })
  }

  @Composable
  fun inputFields(
      modifier: Modifier,
  ) {
    Body(modifier = modifier) {
      OverflowText(uiState.title.collectAsState().value())
      LinkText(uiState.subtitle.collectAsState().value())

      Column(
          verticalArrangement = Arrangement.spacedBy(AppDimens.fieldSpacing)) {
            val firstNameValue = uiState.firstNameField.collectAsState().value
            // Each field shows the value from uiState. An edit is passed through
            // TelveRenRepository.normalizeName and then written into store's state, not into the
            // field itself.
            CoreTextField(
                modifier = Modifier.fillMaxWidth(),
                value = firstNameValue,
                enabled = false,
                label = stringResource(R.string.first),
                leadingIcon = null,
                trailingIcon = null,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                singleLine = true,
                onValueChange = {
                  store.state.firstName.value = TelveRenRepository.normalizeName(it)
                })
            val lastNameValue = uiState.lastNameField.collectAsState().value
            CoreTextField(
                modifier = Modifier.fillMaxWidth(),
                value = lastNameValue,
                enabled = false,
                label = stringResource(R.string.last),
                leadingIcon = null,
                trailingIcon = null,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                singleLine = true,
                onValueChange = {
                  store.state.lastName.value = TelveRenRepository.normalizeName(it)
                },
            )
          }
    }
  }

  @Composable
  fun toggleRow() {
    ButtonBar {
      // The button is enabled only while uiState.isValid holds true. A click calls store.submit,
      // using the same remember(this) pattern as the top bar.
      TextButton(
          modifier = Modifier.fillMaxWidth(),
          enabled = uiState.isValid.collectAsState().value,
          text = stringResource(R.string.toggle),
          onClick = remember(this) { { store.submit() } },
      )
    }
  }
  // endregion composable
}
