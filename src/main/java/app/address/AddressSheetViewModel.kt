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
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import bottomsheet.rememberDSModalBottomSheetState
import designsystem.Body
import designsystem.DSBottomContainer
import designsystem.DSBottomSheet
import designsystem.DSBottomSheetHeader
import designsystem.DSButton
import designsystem.DSCheckboxItem
import designsystem.DSModalBottomSheetLayout
import designsystem.DSTextField
import designsystem.DSTitle
import designsystem.DSTopBar
import designsystem.dsTextFieldColors
import icons.DSIcon
import app.ins.InsDocument
import androidx.compose.ui.res.stringResource
import app.colors.ColorToken
import theme.Spacing

/**
 * Renders the address step from uiState and forwards every user action back to it; screen
 * navigation goes through coordinator.navigator.destination.
 */
class AddressSheetViewModel(
    val coordinator: AddressDetails,
    val uiState: ScreenState,
) : ViewModel() {

    /**
     * Host callbacks default to no-ops, so the screen can compose before they are assigned.
     */
    var onSelection: (InsDocument) -> Unit = {}
    var onDismiss: () -> Unit = {}
    var onExpandedChange: (Boolean) -> Unit = {}

    @Composable
    fun showBottomButton() {
        DSBottomContainer(false) {
            // Continue is gated by isContinueEnabled, unlike the sheet's confirm button, which is
            // always enabled.
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2132083109),
                enabled = uiState.isContinueEnabled.asState().value,
                onClick = { uiState.onContinueClick() },
            )
        }
    }

    @Composable
    fun showBody(modifier: Modifier) {
        Body(modifier = modifier) {
            DSTitle(uiState.title.asState().value())
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                val address = uiState.address.asState().value()
                // The address field never accepts typed input; a tap goes to onAddressClick, and
                // it always uses the clickable color set.
                DSTextField(
                    value = address,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth().clickable { uiState.onAddressClick() },
                    label = stringResource(2132083105),
                    trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
                    colors = getTextFieldColors(true),
                )

                val isMunicipalityClickable = uiState.isMunicipalityClickable.asState().value
                val municipality = uiState.municipality.asState().value
                // Any edit of the municipality field opens the INSEE picker instead
                val onMunicipalityChange: (String) -> Unit = {
                    coordinator.navigator.destination.value = AddressNavigator.Destination.NavigateToInseePicker
                }
                // The click handler is attached only when the municipality is clickable; otherwise
                // the field keeps just the plain full-width modifier.
                var municipalityModifier = Modifier.fillMaxWidth()
                if (isMunicipalityClickable) {
                    municipalityModifier = municipalityModifier.then(
                        Modifier.clickable { uiState.onMunicipalityClick() }
                    )
                }
                val municipalityLabel = uiState.municipalityLabel.asState().value()
                val supportingTextValue = uiState.municipalitySupportingText.asState().value?.invoke()
                // A null value drops the supporting-text slot entirely instead of rendering an
                // empty Text.
                val supportingText: (@Composable () -> Unit)? =
                    if (supportingTextValue == null) null else { { Text(supportingTextValue) } }
                DSTextField(
                    value = municipality,
                    onValueChange = onMunicipalityChange,
                    modifier = municipalityModifier,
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
            dsTextFieldColors(false, false)
        }
    }

    @Composable
    fun showToolbar() {
        DSTopBar(
            title = stringResource(2132083088),
            navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
            showNavigationIcon = true,
            progress = uiState.progress.asState().value,
            onNavigationClick = { onDismiss() },
        )
    }

    @Composable
    fun showBottomSheet() {
        DSBottomSheet {
            // The header's close icon only calls onCloseSheetClick; hiding the sheet is left to
            // uiState.
            DSBottomSheetHeader(
                stringResource(2132083107),
                {},
                {
                    DSIcon(
                        Icons.Filled.Close,
                        Modifier.clickable { uiState.onCloseSheetClick() },
                    )
                },
            )
            Column(
                modifier = Modifier.padding(Spacing.medium),
                verticalArrangement = Arrangement.spacedBy(Spacing.large),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    // Each checkbox reads its own flag and reports taps through its own handler,
                    // so the three options are toggled independently.
                    DSCheckboxItem(
                        title = stringResource(2132083102),
                        description = "",
                        checked = uiState.firstOption.asState().value,
                        onClick = { uiState.onFirstOptionClick() },
                    )
                    DSCheckboxItem(
                        title = stringResource(2132083103),
                        description = "",
                        checked = uiState.secondOption.asState().value,
                        onClick = { uiState.onSecondOptionClick() },
                    )
                    DSCheckboxItem(
                        title = stringResource(2132083104),
                        description = "",
                        checked = uiState.thirdOption.asState().value,
                        onClick = { uiState.onThirdOptionClick() },
                    )
                }
                DSButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2132083106),
                    onClick = { uiState.onConfirmClick() },
                )
            }
        }
    }

    @Composable
    fun showFullScreen() {
        val isSheetVisible = uiState.isSheetVisible.asState().value
        // The sheet state is seeded from uiState, and visibility changes on the sheet side are
        // reported back, so uiState stays the single source of visibility.
        val sheetState = rememberDSModalBottomSheetState(isSheetVisible) { visible ->
            uiState.onSheetVisibilityChange(visible)
        }
        DSModalBottomSheetLayout(
            sheetContent = { showBottomSheet() },
            sheetState = sheetState,
            content = { showContent() },
        )

        // Pending results are handed to the callbacks after the navigation state is reset
        val expandedResult = uiState.expandedResult.asState().value
        // Both results are read during composition, so these blocks run on every recomposition
        // while the value stays non-null.
        if (expandedResult != null) {
            coordinator.navigator.destination.value = AddressNavigator.Destination.Default
            onExpandedChange(expandedResult)
        }
        val selectedDocument = uiState.selectedDocument.asState().value
        if (selectedDocument != null) {
            coordinator.navigator.destination.value = AddressNavigator.Destination.Default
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
