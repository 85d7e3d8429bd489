package app.ui.settings

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the country picker shows: the search text, whether the field takes input (once the list is
 * loaded) and the rows that match the search.
 */
class OtpState {
    val label = MutableStateFlow("")
    val isEnabled = MutableStateFlow(false)
    val items = MutableStateFlow<() -> List<SettingsRenderer>> { emptyList() }
}
