/*
 * Runs the lite insurance form screen: its composables read the ui state's flows, and user actions
 * write to the loader's form state, whose listener pushes the changes back into those flows. On
 * creation it starts the loader's delayed reveal, so the success toast shows shortly after the
 * screen is built. InsuranceFormContent stacks the progress chip, the expiry field and the main
 * button, and draws the toast over them. The host must assign onClose and onNavigateNext, because
 * until then those actions do nothing.
 */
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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType
import app.ui.components.OverflowText
import app.ui.components.SecondaryBody
import app.ui.components.TextFieldWithHelper
import app.ui.components.chipWithLabel
import app.ui.components.showChip
import app.ui.components.showToastLegacy
import fr.galrelor.R
import kotlinx.coroutines.launch
import app.selronor.ExpiryDateTransformation

class InsuranceLiteViewModel(
    val loader: InsuranceDataLoader,
    val uiState: InsuranceFormUiState,
) : ViewModel() {
    /**
     * Invoked when the progress chip is toggled.
     */
    var onClose: () -> Unit = {}
    /**
     * Invoked both by the main button and by a pending navigateToNextStep request.
     */
    var onNavigateNext: () -> Unit = {}

    init {
        // viewModelScope is cancelled when the view model is cleared, which stops a pending delay
        // before it can set the scan flag.
        viewModelScope.launch {
            loader.revealAfterDelay()
        }
    }

    @Composable
    fun ProgressSection() {
        // Progress is collected from its flow, so the chip recomposes after each progress write to
        // the form state.
        showChip(
            title = stringResource(R.string.amc_form_upload_progress),
            icon = Icons.Filled.ArrowBack,
            enabled = true,
            expanded = false,
            progress = uiState.progress.collectAsState().value,
            onToggle = { onClose() },
        )
    }

    @Composable
    fun WeightedRow(element: Modifier) {
        // For example, typing or pasting "12/25" stores "1225", because only digits pass the
        // filter. The helper text resource id comes from expirationDateHint, so it switches to an
        // error message when either expiry flag is set.
        SecondaryBody(element) {
            OverflowText(stringResource(R.string.expiration_date))
            // The typed digits alone are written to the form state, and the listener feeds them back through
            // inputExpirationDate, so the field always shows the state's value.
            TextFieldWithHelper(
                modifier = Modifier.testTag("expirationDate"),
                value = uiState.inputExpirationDate.collectAsState().value,
                onValueChange = { loader.state.inputExpirationDate = it.filter { c -> c.isDigit() } },
                label = stringResource(R.string.expiration_date_hint_title),
                isError = uiState.hasExpiryError.collectAsState().value,
                visualTransformation = ExpiryDateTransformation(),
                keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Number),
                maxLines = 1,
                interactionSource = remember { MutableInteractionSource() },
                helper = stringResource(uiState.expirationDateHint.collectAsState().value),
            )
        }
    }

    @Composable
    fun InsuranceFormContent() {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                ProgressSection()
                // weight(1f, true) makes this row fill the height the column has left after the
                // chip and the button.
                WeightedRow(Modifier.weight(1f, true))
                // The button calls onNavigateNext directly and does not go through
                // navigateToNextStep.
                chipWithLabel(stringResource(R.string.amc_form_main_button), onClick = { onNavigateNext() })
            }
            // Visibility follows amcSuccessfullyScanned, which the loader sets once its start
            // delay ends; dismissing the toast clears it.
            showToastLegacy(
                uiState.amcSuccessfullyScanned.collectAsState().value,
                stringResource(R.string.amc_form_first_scan_success),
                painterResource(R.drawable.ic_squiggles),
                2000L,
                onToastNeedToBeDismissed = { loader.state.amcSuccessfullyScanned = false },
            )
        }
        // The navigation request is reset before it is forwarded, so it fires only once
        if (uiState.navigateToNextStep.collectAsState().value) {
            // Writing false triggers the listener, which drops the flow to false, so the next
            // recomposition skips this block.
            loader.state.navigateToNextStep = false
            onNavigateNext()
        }
    }
}
