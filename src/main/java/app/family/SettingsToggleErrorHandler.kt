package app.family

import fr.galrelor.presentation.home.settings.SettingsFragment

class SettingsToggleErrorHandler(
    private val fragment: SettingsFragment,
) : (Boolean) -> Unit {
    /**
     * The checked value is ignored, and every call publishes the same message.
     */
    override fun invoke(checked: Boolean) {
        // Resource id of the message to show.
        fragment.settingsViewModel.navigator.state.messageRes.value = 2132083034
    }
}
