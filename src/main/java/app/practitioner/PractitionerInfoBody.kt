package app.practitioner

import androidx.compose.runtime.Composable
import app.components.OptionalSpacer
import app.practitioner.PractitionerInfoState.PractitionerInfoUiState
import l0.r_2

class PractitionerInfoBody(private val owner: DetailViewModel) {
    @Composable
    fun r_2.Body() {
        val uiStateValue = owner.stateHolder.uiState.collectAsState().value
        // The when is exhaustive over the sealed state, so a new state must be handled here. While
        // loading, only a spacer shows.
        when (uiStateValue) {
            PractitionerInfoUiState.Loading -> OptionalSpacer()
            is PractitionerInfoUiState.InfoAvailable -> owner.Body1(uiStateValue.dto)
            PractitionerInfoUiState.InfoUnavailable -> owner.Title()
        }
    }
}
