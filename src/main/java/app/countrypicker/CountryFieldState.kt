package app.countrypicker

import app.flow.MappedStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A picker field's state as its screen drives it (CountrySearchState): its error, raw edits and whether its value is complete. */
interface CountryFieldState {
    fun selection(): StateFlow<AlphaRenderer?>

    fun onRawValueChange(searchText: String)

    fun validation(): MappedStateFlow<Boolean>
}

/** A field's error (CountryFieldState.selection); CountrySearchState never has one. */
class AlphaRenderer

/** Whether a check field's raw text ("true"/"false", as CountrySearchState's value prints) is a complete value. */
class NameValidator : (Any) -> Boolean {
    override fun invoke(raw: Any): Boolean = (raw as String).toBooleanStrictOrNull() != null
}
