/*
 * Compose UI for a document-scan flow: a bottom sheet offering camera or gallery, and a
 * social-security-number section showing the number, an edit action and certificate details.
 * showSsnSection forwards its arguments by position to showSsnState, which picks one of three
 * displays: an error message, a placeholder block, or the number row from showSsnEditor stacked
 * above showCertificateInfo. All state and click handling comes in through parameters and lambdas,
 * so these functions hold no state of their own. The file is exposed to Java under the class name
 * DocumentScanScreens.
 */
@file:JvmName("DocumentScanScreens")

package app.document.scan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.sheet2.SheetHost
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.Cell
import app.ui.components.ColoredText
import app.ui.components.DSBottomSheet
import app.ui.components.Divider
import app.ui.components.ErrorMessage
import app.ui.components.MaxLinesText
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import app.ui.components.SelectableText
import app.ui.components.SheetCloseButton
import app.ui.components.SheetTitle
import app.ui.components.SimpleLinkText
import fr.galrelor.R

/**
 * Photo chooser bottom sheet.
 */
@Composable
fun showPhotoSheet(
    onBottomSheetCloseClick: () -> Unit,
    onTakePictureClick: () -> Unit,
    onGalleryClick: () -> Unit
) {
    // The title row comes first, so the two choices from BottomSheetContent appear under the arrow
    // icon and close button.
    DSBottomSheet {
        // The leading icon has a null content description, so accessibility services treat it as
        // decorative; closing is only reachable through the trailing button.
        SheetTitle(
            title = stringResource(R.string.photo_sheet_title),
            leading = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null
                )
            },
            trailing = { SheetCloseButton(onClick = onBottomSheetCloseClick) }
        )
        SheetHost {
            BottomSheetContent(
                onTakePictureClick = onTakePictureClick,
                onGalleryClick = onGalleryClick
            )
        }
    }
}

/**
 * Certificate info section: title, info text, optional action label and optional helper row.
 */
@Composable
fun showCertificateInfo(
    info: String,
    hasButton: Boolean,
    buttonLabel: String,
    onButtonClick: () -> Unit,
    hasHelperText: Boolean,
    helperIconRes: Int,
    helperText: String
) {
    // The cell is disabled with an empty onClick, so the cell itself never reacts to taps; the
    // only interactive element is the clickable action label.
    Cell(enabled = false, selected = false, pressed = false, onClick = {}) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.columnSpacing)) {
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.rowSpacing)) {
                // Weight 1f gives the title and info column all width left over after the action
                // label, which pushes the label to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    ColoredText(
                        text = stringResource(R.string.certificate_title),
                        color = ColorToken.amberToken3.resolve()
                    )
                    SimpleLinkText(annotatedText = info)
                }
                // When hasButton is false the row holds only the text column, and buttonLabel and
                // onButtonClick are ignored.
                if (hasButton) {
                    SelectableText(
                        text = buttonLabel,
                        modifier = Modifier.clickable { onButtonClick() },
                        color = ColorToken.slate
                    )
                }
            }
            // The divider and helper row appear only together, so the divider never shows without
            // helper content below it.
            if (hasHelperText) {
                Divider()
                Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.rowSpacing)) {
                    // helperIconRes goes straight to painterResource, so it must be a valid
                    // drawable resource id whenever hasHelperText is true.
                    Icon(
                        painter = painterResource(id = helperIconRes),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = ColorToken.amberToken3.resolve()
                    )
                    MaxLinesText(
                        text = helperText,
                        color = ColorToken.amberToken3.resolve()
                    )
                }
            }
        }
    }
}

/**
 * SSN section main screen. Delegates to showSsnState.
 */
@Composable
fun showSsnSection(
    binding: Int?,
    valid: Boolean,
    ssn: String,
    result: () -> Unit = {},
    certificateInfo: String,
    redirectTo: Boolean,
    certificateButtonLabel: String,
    signature: () -> Unit = {},
    data: Boolean,
    countryIso: Int,
    certificateHelperText: String
) {
    // Arguments map by position: binding becomes errorMessageRes, valid becomes isEditMode, result
    // becomes onEditClick, redirectTo becomes hasButton, signature becomes
    // onCertificateButtonClick, data becomes hasHelperText, and countryIso becomes helperIconRes.
    showSsnState(
        binding, valid, ssn, result, certificateInfo, redirectTo,
        certificateButtonLabel, signature, data, countryIso, certificateHelperText
    )
}

/**
 * SSN state: an error message, a placeholder block, or the SSN and certificate sections.
 */
@Composable
fun showSsnState(
    errorMessageRes: Int?,
    isEditMode: Boolean,
    ssn: String,
    onEditClick: () -> Unit,
    certificateInfo: String,
    hasButton: Boolean,
    certificateButtonLabel: String,
    onCertificateButtonClick: () -> Unit,
    hasHelperText: Boolean,
    helperIconRes: Int,
    certificateHelperText: String
) {
    // A non-null error resource takes precedence over every other parameter; the SSN and
    // certificate content is not composed at all.
    if (errorMessageRes != null) {
        ErrorMessage(error = stringResource(id = errorMessageRes))
    } else {
        // When isEditMode is true only the placeholder block shows, and the SSN text and both
        // callbacks go unused.
        if (isEditMode) {
            SectionBlock()
        } else {
            // The editor row sits above the certificate section within one full-size body.
            SecondaryBody(modifier = Modifier.fillMaxSize()) {
                showSsnEditor(
                    ssn = ssn,
                    onEditClick = onEditClick
                )
                showCertificateInfo(
                    info = certificateInfo,
                    hasButton = hasButton,
                    buttonLabel = certificateButtonLabel,
                    onButtonClick = onCertificateButtonClick,
                    hasHelperText = hasHelperText,
                    helperIconRes = helperIconRes,
                    helperText = certificateHelperText
                )
            }
        }
    }
}

/**
 * SSN row with an edit action.
 */
@Composable
fun showSsnEditor(
    ssn: String,
    onEditClick: () -> Unit
) {
    // As in the certificate cell, the cell is inert, and only the edit label responds to taps.
    Cell(enabled = false, selected = false, pressed = false, onClick = {}) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.rowSpacing)) {
            Column(modifier = Modifier.weight(1f)) {
                ColoredText(
                    text = stringResource(R.string.ssn_label),
                    color = ColorToken.amberToken3.resolve()
                )
                SimpleLinkText(annotatedText = ssn)
            }
            // The edit label takes only the width it needs, because the weighted column beside it
            // absorbs the rest.
            SelectableText(
                text = stringResource(R.string.common_edit),
                modifier = Modifier.clickable { onEditClick() },
                color = ColorToken.slate
            )
        }
    }
}
