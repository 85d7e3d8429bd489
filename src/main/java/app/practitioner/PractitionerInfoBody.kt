/*
 * Renders the practitioner info area from the view model's computed UI state, choosing content per
 * state: an OptionalSpacer while loading, the details when a Practitioner is available, and only
 * the title when info is unavailable.
 */
package app.practitioner

import androidx.compose.runtime.Composable
import app.ui.components.OptionalSpacer
import app.practitioner.PractitionerInfoState.PractitionerInfoUiState
import androidx.compose.foundation.layout.ColumnScope

class PractitionerInfoBody(private val owner: DetailViewModel) {
    @Composable
    fun ColumnScope.Body() {
        val uiStateValue = owner.stateHolder.uiState.rememberComputed().value
        when (uiStateValue) {
            PractitionerInfoUiState.Loading -> OptionalSpacer()
            is PractitionerInfoUiState.InfoAvailable -> owner.DetailsContent(uiStateValue.dto)
            PractitionerInfoUiState.InfoUnavailable -> owner.Title()
        }
    }
}
