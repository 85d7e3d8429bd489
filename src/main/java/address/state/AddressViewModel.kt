/*
 * Drives the location-type and address step of a consultation. On creation it loads location types
 * into the shared AddressUiState. RenderScreen draws a sheet layout from AddressFlows, and the
 * private callbacks write user input back into those flows. Next sets validated only after both a
 * type from the sheet and an address from the host are present. The following recomposition
 * consumes that flag and calls onAddressSelected; cancelled leads to onDismiss in the same way.
 * The host assigns the public callbacks.
 */
package address.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.rememberBooleanState
import app.util2.rememberStringState
import fr.galrelor.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

public class AddressViewModel(
    val dependencies: AddressDependencies,
    private val screenInput: AddressFlows,
) : ViewModel() {
    /**
     * Host-assigned hooks; the defaults do nothing, so an unassigned hook is silently ignored.
     */
    public var onBackClick: () -> Unit = {}
    public var onAddressSelected: (AddressDetails?) -> Unit = {}
    public var onDismiss: () -> Unit = {}

    /** The host opens the address input; the address comes back through [onAddressPicked]. */
    public var onAddressTextClicked: () -> Unit = {}

    /**
     * Mirrors visibility changes reported by the layout, such as a swipe-dismiss, into
     * bottomSheetVisible.
     */
    private val onAddressBottomSheetVisibilityChanged: (Boolean) -> Unit = { screenInput.bottomSheetVisible.value = it }
    private val onAddressBottomSheetCloseClicked: () -> Unit = { screenInput.bottomSheetVisible.value = false }

    /** The type field opens the sheet of location types. */
    private val onAddressTypeFieldClicked: () -> Unit = { screenInput.bottomSheetVisible.value = true }
    /**
     * Only records the tapped row; the type is read from that index when the sheet is validated.
     */
    private val onSelectOption: (Int) -> Unit = { screenInput.selectedIndex.value = it }

    /** The row tapped in the sheet becomes the consultation's location type. */
    private val onValidateAddressTypeClicked: () -> Unit = {
        screenInput.chosenType.value = dependencies.stateHolder.selectedType.value?.getOrNull(screenInput.selectedIndex.value)
        screenInput.bottomSheetVisible.value = false
    }

    /** The address the host's address input returned. */
    public fun onAddressPicked(details: AddressDetails) {
        screenInput.addressDetails.value = details
        // Example: street "A St", postalCode "69001", city "Lyon" gives "A St, 69001 Lyon"; with a
        // null postal code it gives "A St, Lyon".
        screenInput.addressText.value = listOfNotNull(details.street, listOfNotNull(details.postalCode, details.city).joinToString(" "))
            .joinToString(", ")
    }

    /** Next validates the step once a location type and an address are both given; the address carries the type. */
    private fun onConsultationAddressNextClicked() {
        // Returns without validating while no address has been picked.
        val address = screenInput.addressDetails.value ?: return
        // With no chosen type it returns before the assignment, so location and validated stay
        // unchanged.
        address.location = screenInput.chosenType.value ?: return
        screenInput.validated.value = true
    }

    init {
        // Runs once per ViewModel in viewModelScope, so the load is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            flow {
                // Any exception from this fetch or the cast below is swallowed by catch, and
                // selectedType keeps its previous value.
                val locationTypes = dependencies.repository.fetchAndApply(
                    mapper = dependencies.mapper,
                )
                @Suppress("UNCHECKED_CAST")
                emit(locationTypes as List<LocationType>)
            }.catch {
                // Loading errors are ignored
            }.collect {
                // Written to the shared AddressUiState, so every holder of the same instance sees
                // the list.
                dependencies.stateHolder.selectedType.value = it
            }
        }
    }

    @Composable
    public fun RenderScreen(offset: Float) {
        // Keyed on Unit, so the event is logged once when the screen enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            dependencies.tracker.logEvent("CreatePlaceTypeDisplayed")
        }

        // remember(this) keeps each handler the same object across recompositions. This wrapper
        // reads onBackClick at click time, so a later reassignment by the host still takes effect.
        val onNavigationClick = remember(this) { { onBackClick() } }
        val onNextButtonClick = remember(this) { { onConsultationAddressNextClicked() } }
        val bottomSheetVisible = screenInput.bottomSheetVisible.rememberBooleanState().value
        val onBottomSheetVisibilityChange = remember(this) { onAddressBottomSheetVisibilityChanged }
        val onBottomSheetCloseClick = remember(this) { onAddressBottomSheetCloseClicked }
        // Empty list and index 0 are shown until the flows emit.
        val items = screenInput.items.collectAsState(initial = emptyList()).value
        val onChoiceListItemClick = remember(this) { onSelectOption }
        val selectedIndex = screenInput.selectedIndex.collectAsState(initial = 0).value
        val onValidateAddressTypeClick = remember(this) { onValidateAddressTypeClicked }
        val addressText = screenInput.addressText.rememberStringState().value
        // Captures the value of onAddressTextClicked at first composition; a later reassignment
        // does not reach the layout.
        val onAddressTextClick = remember(this) { onAddressTextClicked }
        // Falls back to the hint resource while dropDownText is null.
        val dropDownText = screenInput.dropDownText
            .collectAsState(initial = null)
            .value
            ?: stringResource(R.string.infirmier_address_choice_hint)
        val onTypeFieldClick = remember(this) { onAddressTypeFieldClicked }
        sheetLayout(
            AddressScreenState(
                onNavigationClick = onNavigationClick,
                onNextButtonClick = onNextButtonClick,
                offset = offset,
                bottomSheetVisible = bottomSheetVisible,
                onBottomSheetVisibilityChange = onBottomSheetVisibilityChange,
                onBottomSheetCloseClick = onBottomSheetCloseClick,
                items = items,
                onChoiceListItemClick = onChoiceListItemClick,
                selectedIndex = selectedIndex,
                onValidateAddressTypeClick = onValidateAddressTypeClick,
                addressText = addressText,
                onAddressTextClick = onAddressTextClick,
                dropDownText = dropDownText,
                onBottomSheetHeightChanged = onTypeFieldClick,
            )
        )


        // Collected here so the callback below receives the most recently picked address.
        val addressDetails = screenInput.addressDetails.collectAsState(initial = null).value
        val validated = screenInput.validated.rememberBooleanState().value
        val stateHolder = dependencies.stateHolder
        // validated is a one-shot flag consumed during composition: it clears loading and saving,
        // then resets itself so the host callback fires once.
        if (validated) {
            stateHolder.isLoading.value = false
            stateHolder.isSaving.value = false
            screenInput.validated.value = false
            onAddressSelected(addressDetails)
        }

        // This ViewModel never sets cancelled; it only consumes and resets it in the same way.
        val cancelled = screenInput.cancelled.rememberBooleanState().value
        if (cancelled) {
            stateHolder.isLoading.value = false
            stateHolder.isSaving.value = false
            screenInput.cancelled.value = false
            onDismiss()
        }
    }
}
