package app.ui.settings

import java.util.Locale

/** One country row of the picker: its flag, its name, its dialling prefix and the locale a click reports. */
class SettingsRenderer(
    val label: String,
    val value: String,
    val detail: String,
    val locale: Locale,
)
