package address.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * What the consultation address screen shows, as AddressViewModel.RenderScreen reads it: the location types loaded
 * into [AddressUiState.selectedType], the one chosen in the bottom sheet, the address picked, and whether the step
 * was validated or cancelled.
 */
class AddressFlows(uiState: AddressUiState) {
    val bottomSheetVisible = MutableStateFlow(false)
    val items: Flow<List<LocationType>> = uiState.selectedType.map { it ?: emptyList() }
    val selectedIndex = MutableStateFlow(0)

    /** The location type confirmed in the sheet; null until then. */
    val chosenType = MutableStateFlow<LocationType?>(null)
    val dropDownText: Flow<String?> = chosenType.map { it?.label }
    val addressDetails = MutableStateFlow<AddressDetails?>(null)
    val addressText = MutableStateFlow("")
    val validated = MutableStateFlow(false)
    val cancelled = MutableStateFlow(false)
}
