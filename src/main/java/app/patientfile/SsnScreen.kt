/*
 * Shows the SSN step as a bottom sheet and draws the consent switch row that sits at the bottom of
 * its form. SsnStepScreen keeps no state of its own. It forwards every flag, string resource and
 * callback it is given, either into the sheet's params (top bar, save action, toast, subtitle) or
 * into SsnStepContent in the footer. SsnStepContent then passes the consent values on to
 * ConsentRow. The caller owns all of this state and must feed the changed values back in through
 * the callbacks.
 */
package app.patientfile

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import app.sheet2.ActionItem
import app.sheet2.BottomSheet
import app.sheet2.SheetParams
import app.sheet2.ToastData
import app.sheet2.TopBarConfig
import app.ui.components.LinkText
import app.ui.components.MaxLinesText
import app.ui.resources.NullableStringResources.NullableStringResource
import app.colors.ColorToken
import app.colors.AppDimens
import topbar.TopBarDefaults
import toggle.SwitchComponent

/**
 * isEnabled and isSelected only affect the save action, while isConsentEnabled becomes
 * SsnStepContent's isEnabled and so reaches only the consent row.
 */
@Composable
fun SsnStepScreen(
    onBack: () -> Unit,
    isEnabled: Boolean,
    isSelected: Boolean,
    onSave: () -> Unit,
    showDragHandle: Boolean,
    subtitleRes: Int?,
    titleRes: Int?,
    allowEdit: Boolean,
    hintRes: Int?,
    isEnabledSsn: Boolean,
    ssnValue: String,
    onSsnChange: (String) -> Unit,
    labelRes: Int?,
    isAgreed: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isChecked: Boolean,
    isConsentEnabled: Boolean,
    onConsentChange: (Boolean) -> Unit,
    isToastVisible: Boolean,
    toastTextRes: Int?,
    onToastTimeout: () -> Unit
) {
    // The subtitle is set only when subtitleRes is non-null, but the toast text is wrapped even
    // when toastTextRes is null. onToastTimeout handles both the toast timing out and the toast
    // being dismissed, so the caller sees the same event either way.
    BottomSheet(
        params = SheetParams(
            topBar = TopBarConfig(
                title = NullableStringResource(resId = R.string.bottom_sheet_ssn_title),
                colors = TopBarDefaults.colors(),
                onNavigationClick = onBack
            ),
            bodyConfig = ActionItem(
                text = NullableStringResource(
                    resId = R.string.bottom_sheet_ssn_save_button
                ),
                onClick = onSave,
                enabled = isEnabled,
                selected = isSelected
            ),
            sheetStyle = ToastData(
                visible = isToastVisible,
                text = NullableStringResource(toastTextRes),
                icon = painterResource(id = R.drawable.ic_check),
                onToastTimeout = onToastTimeout,
                onToastDismissed = onToastTimeout
            ),
            showDragHandle = showDragHandle,
            subtitle = subtitleRes?.let { NullableStringResource(resId = it) }
        ),
        footerContent = {
            SsnStepContent(
                titleRes = titleRes,
                ssnValue = ssnValue,
                onSsnChange = onSsnChange,
                isEnabledSsn = isEnabledSsn,
                allowEdit = allowEdit,
                labelRes = labelRes,
                isAgreed = isAgreed,
                onCheckedChange = onCheckedChange,
                isChecked = isChecked,
                isEnabled = isConsentEnabled,
                onConsentChange = onConsentChange,
                hintRes = hintRes
            )
        }
    )
}


/**
 * isEnabled gates both the row's click and the switch. A row tap sends the negation of the
 * isChecked it was given, so the caller must pass the new value back in. Otherwise repeated taps
 * keep sending the same value.
 */
@Composable
fun ConsentRow(
    isChecked: Boolean,
    isEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // When enabled, the row uses a resolved token for its background. When disabled, it uses plain
    // white.
    val backgroundColor = if (isEnabled) ColorToken.whiteToken3.resolve() else ColorToken.white

    // When enabled, tapping anywhere on the row toggles the switch
    Row(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(AppDimens.itemSpacing))
            .clickable(enabled = isEnabled) { onCheckedChange(!isChecked) }
            .padding(AppDimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives the two texts all the width the switch does not use, so the switch
        // stays at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
        ) {
            // When disabled, the link and the label below both use amberToken5, so the whole text
            // block looks muted together.
            val linkTextColor = if (isEnabled) ColorToken.tealToken2.resolve() else ColorToken.amberToken5.resolve()
            LinkText(
                text = NullableStringResource(resId = R.string.bottom_sheet_ssn_consent_link),
                color = linkTextColor
            )
            val labelColor = if (isEnabled) ColorToken.amberToken3.resolve() else ColorToken.amberToken5.resolve()
            MaxLinesText(
                text = NullableStringResource(resId = R.string.bottom_sheet_ssn_consent_label),
                color = labelColor
            )
        }
        // The switch reports through the same onCheckedChange as the row tap, so both paths reach
        // one caller handler.
        SwitchComponent(
            isChecked = isChecked,
            onCheckedChange = onCheckedChange,
            isEnabled = isEnabled
        )
    }
}
