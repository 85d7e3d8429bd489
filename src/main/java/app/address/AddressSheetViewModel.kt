package app.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import bottomsheet.rememberBottomSheetState
import designsystem.SecondaryBody
import designsystem.DSBottomSheet
import designsystem.DSPrimaryButton
import designsystem.DSModalBottomSheetLayout
import designsystem.DSTitle
import designsystem.DSTopBar
import app.address.OnboardingStateHolder.InsuranceFormValue
import app.address.OnboardingStateHolder.InsurancePayerKind
import app.ins.InsDocument
import app.ui.components.ButtonBar
import app.ui.components.CheckboxWithLabel
import app.ui.components.CoreTextField
import app.ui.components.SheetTitle
import app.ui.components.TextFieldSupportingText
import app.ui.components.textFieldColors
import androidx.compose.ui.res.stringResource
import app.colors.ColorToken
import theme.Spacing

/**
 * Renders the place-of-birth step from uiState; the user's actions change the form
 * (coordinator.repository), whose navigation value the step's results are read from.
 */
class AddressSheetViewModel(
    @JvmField val coordinator: AddressDetails,
    val uiState: ScreenState,
) : ViewModel() {

    /**
     * Host callbacks default to no-ops, so the screen can compose before they are assigned.
     */
    var onSelection: (InsDocument) -> Unit = {}
    var onDismiss: () -> Unit = {}
    var onExpandedChange: (Boolean) -> Unit = {}

    private val form get() = coordinator.repository

    /** The screen state's texts are string providers, composable functions of their own. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun text(provider: Any?): String = (provider as Function2<Composer, Int, String>).invoke(currentComposer, 0)

    /**
     * The sheet's confirm (FlowStateReset kind 0, whose other kind is the login's): a country that
     * differs from the one shown drops the place picked, an unknown one takes the unknown place,
     * then the step shows the choice and the sheet closes.
     */
    private fun confirmCountry() {
        if (form.displayedPayerKind.value != form.payerKind.value) form.selectedDocument.value = null
        if (form.payerKind.value == InsurancePayerKind.Unknown) {
            form.selectedDocument.value = InsDocument.UNKNOWN_PAYER_DOCUMENT
        }
        form.displayedPayerKind.value = form.payerKind.value
        form.navigation.value = InsuranceFormValue.Default
    }

    @Composable
    fun showBottomButton() {
        ButtonBar {
            // Continue is gated by hasSelectedResult, unlike the sheet's confirm button, which is
            // always enabled.
            DSPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2132083109),
                enabled = uiState.hasSelectedResult.collectAsState().value as Boolean,
                onClick = { form.navigation.value = InsuranceFormValue.NavigateToNextStep },
            )
        }
    }

    @Composable
    fun showBody(modifier: Modifier) {
        SecondaryBody(modifier = modifier, verticalArrangement = Arrangement.Top) {
            DSTitle(text(uiState.countryName.collectAsState().value))
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.padding)) {
                val address = text(uiState.signupTitle.collectAsState().value)
                // The address field never accepts typed input; a tap opens the country sheet
                // (ContinueFunction kind 1: the sheet's choice starts from the one shown), and
                // it always uses the clickable color set.
                CoreTextField(
                    value = address,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth().clickable {
                        form.payerKind.value = form.displayedPayerKind.value
                        form.navigation.value = InsuranceFormValue.CountryPicker
                    },
                    // Disabled, as its colors say, so that the tap reaches the click handler.
                    enabled = false,
                    label = stringResource(2132083105),
                    trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
                    colors = getTextFieldColors(true),
                )

                val isMunicipalityClickable = uiState.stateKnown.collectAsState().value as Boolean
                val municipality = uiState.resultDisplayName.collectAsState().value as String
                // Any edit of the municipality field opens the INSEE picker instead
                val onMunicipalityChange: (String) -> Unit = {
                    form.navigation.value = InsuranceFormValue.NavigateToInseePicker
                }
                // The click handler is attached only when the municipality is clickable; otherwise
                // the field keeps just the plain full-width modifier.
                var municipalityModifier = Modifier.fillMaxWidth()
                if (isMunicipalityClickable) {
                    municipalityModifier = municipalityModifier.then(
                        // FragmentFunction kind 1: open the INSEE picker.
                        Modifier.clickable { form.navigation.value = InsuranceFormValue.NavigateToInseePicker }
                    )
                }
                val municipalityLabel = text(uiState.navigationTitle.collectAsState().value)
                val supportingTextValue = uiState.resultLabel.collectAsState().value?.let { text(it) }
                // A null value drops the supporting-text slot entirely instead of rendering an
                // empty Text.
                val supportingText: (@Composable (Boolean) -> Unit)? =
                    if (supportingTextValue == null) null else { _ -> TextFieldSupportingText(supportingTextValue) }
                CoreTextField(
                    value = municipality,
                    onValueChange = onMunicipalityChange,
                    modifier = municipalityModifier,
                    enabled = !isMunicipalityClickable,
                    label = municipalityLabel,
                    trailingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    supportingText = supportingText,
                    colors = getTextFieldColors(isMunicipalityClickable),
                )
            }
        }
    }

    @Composable
    fun getTextFieldColors(isClickable: Boolean): TextFieldColors {
        // The same flag that enables clicking also picks the colors, so a clickable field and its
        // look cannot drift apart.
        return if (isClickable) {
            // Clickable fields keep a readable look while the text field itself is not edited
            TextFieldDefaults.outlinedTextFieldColors(
                disabledTextColor = ColorToken.textPrimary.resolve(),
                disabledBorderColor = ColorToken.border.resolve(),
                disabledLeadingIconColor = ColorToken.textSecondary.resolve(),
                disabledLabelColor = ColorToken.textSecondary.resolve(),
                backgroundColor = ColorToken.surface.resolve(),
            )
        } else {
            // Non-clickable fields fall back to the design-system default colors.
            textFieldColors(false, false)
        }
    }

    @Composable
    fun showToolbar() {
        DSTopBar(
            title = stringResource(2132083088),
            navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
            showNavigationIcon = true,
            progress = uiState.progress.collectAsState().value as Float,
            // CallbackAction kind 0: the back click is logged before onDismiss runs.
            onNavigationClick = {
                coordinator.eventLogger.logEvent("INSPlaceOfBirthClickBack")
                onDismiss()
            },
        )
    }

    @Composable
    fun showBottomSheet() {
        DSBottomSheet {
            // The header's close icon only hands Default to the navigation (ResetStateAction kind
            // 0); hiding the sheet follows from it.
            SheetTitle(
                stringResource(2132083107),
                {},
                {
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable { form.navigation.value = InsuranceFormValue.Default },
                    )
                },
            )
            Column(
                modifier = Modifier.padding(Spacing.padding),
                verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
                    // Each checkbox reads its own flag, and a tap picks its country as the
                    // sheet's choice (Other: SendDefaultNavigation kind 0, Unknown:
                    // ResultNavigation kind 0); the step shows it once confirmed.
                    CheckboxWithLabel(
                        text = stringResource(2132083102),
                        checked = uiState.isFranceSelected.collectAsState().value as Boolean,
                        onClick = { form.payerKind.value = InsurancePayerKind.France },
                    )
                    CheckboxWithLabel(
                        text = stringResource(2132083103),
                        checked = uiState.isOtherSelected.collectAsState().value as Boolean,
                        onClick = { form.payerKind.value = InsurancePayerKind.Other },
                    )
                    CheckboxWithLabel(
                        text = stringResource(2132083104),
                        checked = uiState.isUnknownSelected.collectAsState().value as Boolean,
                        onClick = { form.payerKind.value = InsurancePayerKind.Unknown },
                    )
                }
                DSPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2132083106),
                    onClick = { confirmCountry() },
                )
            }
        }
    }

    @Composable
    fun showLayout() {
        val isSheetVisible = uiState.visible.collectAsState().value as Boolean
        // The sheet state is seeded from uiState, and visibility changes on the sheet side are
        // reported back, so uiState stays the single source of visibility.
        val sheetState = rememberBottomSheetState(isSheetVisible) { visible ->
            CountryPickerDismiss(this).invoke(visible)
        }
        DSModalBottomSheetLayout(
            sheetContent = { showBottomSheet() },
            sheetState = sheetState,
            content = { showContent() },
        )

        // Pending results are handed to the callbacks after the navigation state is reset
        val expandedResult = uiState.inseeNavigationFlag.collectAsState().value as Boolean?
        // Both results are read during composition, so these blocks run on every recomposition
        // while the value stays non-null.
        if (expandedResult != null) {
            form.navigation.value = InsuranceFormValue.Default
            onExpandedChange(expandedResult)
        }
        val selectedDocument = uiState.nextStepResult.collectAsState().value as InsDocument?
        if (selectedDocument != null) {
            form.navigation.value = InsuranceFormValue.Default
            onSelection(selectedDocument)
        }
    }

    @Composable
    fun showContent() {
        Column {
            showToolbar()
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                // The body gets weight 1f so it fills the remaining height, which keeps the
                // continue button below it.
                showBody(Modifier.weight(1f))
                showBottomButton()
            }
        }
    }
}
