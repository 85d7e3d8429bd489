/*
 * Routes a string by kind. Kind 0 sends it to ProfileContainerViewModel.onUpdate, and any other
 * kind stores it as the settings input along with its parsed form.
 */
package app.settings.profile

import androidx.lifecycle.ViewModel
import app.family.SettingsViewModel
import app.model.ValidatedInput

class StringCallbackAdapter(private val owner: ViewModel, private val kind: Int): Function1<String, Unit> {
  override fun invoke(it: String) {
    when (kind) {
          0 -> (owner as ProfileContainerViewModel).onUpdate(it)
          else -> {
            val state = (owner as SettingsViewModel).viewModel.state
            state.input.value = it
            // When ValidatedInput throws, parsedInput becomes null rather than keeping its old
            // value.
            val parsed = try {
              ValidatedInput(it)
            } catch (e: Throwable) {
              null
            }
            state.parsedInput.value = parsed
          }
    }
  }
}
