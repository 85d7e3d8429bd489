package address.state

/** What AddressScreenKt draws and the handlers it calls, as AddressViewModel.RenderScreen builds them. */
class AddressScreenState(
    val onNavigationClick: () -> Unit,
    val onNextButtonClick: () -> Unit,
    val offset: Float,
    val bottomSheetVisible: Boolean,
    val onBottomSheetVisibilityChange: (Boolean) -> Unit,
    val onBottomSheetCloseClick: () -> Unit,
    val items: List<LocationType>?,
    val onChoiceListItemClick: (Int) -> Unit,
    val selectedIndex: Int,
    val onValidateAddressTypeClick: () -> Unit,
    val addressText: String,
    val onAddressTextClick: () -> Unit,
    val dropDownText: String,
    val onBottomSheetHeightChanged: () -> Unit,
)
