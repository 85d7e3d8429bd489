/*
 * Plain holder of the flags and callbacks a picture bottom sheet needs. It covers taking a picture
 * or picking from the gallery, the mutual, none, other, C2S, exit-C2S and AME choices, and next
 * and navigation buttons. It also covers loading, a toast message with its dismiss callback, and
 * the permission rationale and settings actions. It has no behaviour of its own, so callers fill
 * each flag and callback to match the screen.
 */
package app.insurance.form

/**
 * Each isXEnabled flag sits next to the callback it gates, and messageRes and infoMessage are
 * nullable.
 */
class PictureBottomSheetState(
    val elevation: Float,
    val isTakePictureEnabled: Boolean,
    val isGalleryEnabled: Boolean,
    val isCloseVisible: Boolean,
    val isNavigationVisible: Boolean,
    val onBottomSheetVisibilityChange: (Boolean) -> Unit,
    val onBottomSheetCloseClick: () -> Unit,
    val onTakePictureClick: () -> Unit,
    val onGalleryClick: () -> Unit,
    val onNavigationClick: () -> Unit,
    val isNextEnabled: Boolean,
    val onNextButtonClick: () -> Unit,
    val isMutualChoiceEnabled: Boolean,
    val onMutualChoiceClick: () -> Unit,
    val isNoneChoiceEnabled: Boolean,
    val onNoneChoiceClick: () -> Unit,
    val isOtherChoiceEnabled: Boolean,
    val onOtherChoiceClick: () -> Unit,
    val isC2SEnabled: Boolean,
    val onC2SClick: () -> Unit,
    val isExitC2SEnabled: Boolean,
    val onExitC2SClick: () -> Unit,
    val isAMEEnabled: Boolean,
    val onAMEClick: () -> Unit,
    val isOtherInsuranceEnabled: Boolean,
    val onOtherInsuranceNextButtonClick: () -> Unit,
    val messageRes: Int?,
    val onInfoBottomSheetNextButtonClick: () -> Unit,
    val isLoading: Boolean,
    val infoMessage: String?,
    val onToastDismissed: () -> Unit,
    val isSettingsAvailable: Boolean,
    val isRationaleVisible: Boolean,
    val onSettingsButtonClick: () -> Unit,
    val onRationaleDismissRequest: () -> Unit,
)
