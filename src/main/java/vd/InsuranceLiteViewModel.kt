package vd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.components.ChipLayouts
import components.OverflowText
import components.SecondaryBody
import components.showChip
import components.showToastLegacy
import fr.galrelor.R
import kotlinx.coroutines.launch
import s0.O0_2
import text.TextFieldWithDefaults
import app.selronor.ExpiryDateTransformation
import z0.b_2

class InsuranceLiteViewModel(
    val loader: InsuranceDataLoader,
    val uiState: InsuranceFormUiState,
) : ViewModel() {
    /**
     * No-ops by default, so the close and next actions do nothing until these are assigned.
     */
    var onClose: () -> Unit = {}
    var onNavigateNext: () -> Unit = {}

    /**
     * Launched in viewModelScope, so the pending delay is cancelled if the view model is cleared.
     */
    init {
        viewModelScope.launch {
            loader.revealAfterDelay()
        }
    }

    @Composable
    fun ProgressSection() {
        showChip(
            null,
            stringResource(R.string.amc_form_upload_progress),
            b_2.a(),
            true,
            false,
            uiState.progress.collectAsState().value,
            { onClose() },
            null,
        )
    }

    @Composable
    fun WeightedRow(element: Modifier) {
        SecondaryBody(element, null, null, null) {
            OverflowText(stringResource(R.string.expiration_date))
            // Typed text is written to the form state, and the listener feeds it back through
            // inputExpirationDate, so the field always shows the state's value.
            TextFieldWithDefaults(
                Modifier.testTag("expirationDate"),
                uiState.inputExpirationDate.collectAsState().value,
                { loader.state.inputExpirationDate = it },
                false,
                null,
                stringResource(R.string.expiration_date_hint_title),
                uiState.hasExpiryError.collectAsState().value,
                ExpiryDateTransformation(),
                O0_2(0, 3, 0, 121),
                null,
                false,
                0,
                0,
                null,
                null,
                null,
                true,
                stringResource(uiState.expirationDateHint.collectAsState().value),
            )
        }
    }

    @Composable
    fun InsuranceFormContent() {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                ProgressSection()
                // Weight 1 with fill makes the expiry row take the height left between the
                // progress chip and the button.
                WeightedRow(Modifier.weight(1f, true))
                ChipLayouts.chipWithLabel(stringResource(R.string.amc_form_main_button), null, false, false, { onNavigateNext() })
            }
            // Visibility follows amcSuccessfullyScanned, which the loader sets once its start
            // delay ends.
            showToastLegacy(
                uiState.amcSuccessfullyScanned.collectAsState().value,
                stringResource(R.string.amc_form_first_scan_success),
                painterResource(R.drawable.ic_squiggles),
                2000L,
                0L,
                { onClose() },
            )
        }
        // The navigation request is reset before it is forwarded, so it fires only once
        if (uiState.navigateToNextStep.collectAsState().value) {
            // This assignment runs the state listener, so the flow turns false and the next
            // recomposition skips this block.
            loader.state.navigateToNextStep = false
            onNavigateNext()
        }
    }
}
