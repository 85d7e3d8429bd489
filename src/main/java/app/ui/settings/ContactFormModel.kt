package app.ui.settings

import app.phone2.PhoneNumberFormatter
import app.util2.countryFlagEmoji
import java.util.Locale

/**
 * The country picker's list: every country with a dialling prefix, filtered by the search text
 * that [state] receives and published to [stateHolder].
 */
class ContactFormModel(
    private val formatter: PhoneNumberFormatter,
    private val stateHolder: OtpState,
) {
    private var countries = emptyList<SettingsRenderer>()

    /** The search text; setting it shows it in the field and narrows the rows to the names that contain it. */
    val state = Search()

    inner class Search {
        var searchText: String = ""
            set(value) {
                field = value
                stateHolder.label.value = value
                publish()
            }
    }

    fun load() {
        countries = Locale.getISOCountries().mapNotNull { code ->
            val locale = Locale("", code)
            formatter.getCountryCode(locale)?.let { prefix ->
                SettingsRenderer(locale.countryFlagEmoji(), locale.displayCountry, "+$prefix", locale)
            }
        }.sortedBy { it.value }
        publish()
        stateHolder.isEnabled.value = true
    }

    private fun publish() {
        val rows = countries.filter { it.value.contains(state.searchText, ignoreCase = true) }
        stateHolder.items.value = { rows }
    }
}
