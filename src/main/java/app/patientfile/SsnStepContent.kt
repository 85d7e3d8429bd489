package app.patientfile

import fr.galrelor.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.BodyText
import app.ui.components.CheckboxRow
import app.ui.components.CoreTextField
import app.ui.components.SeparatorLine
import app.ui.resources.NullableStringResource
import app.selronor.GroupedNumberTransformation

/**
 * Content of the SSN step screen: SSN entry field, agreement checkbox and consent row.
 */
@Composable
fun ColumnScope.SsnStepContent(
    titleRes: Int?,
    ssnValue: String,
    onSsnChange: (String) -> Unit,
    isEnabledSsn: Boolean,
    allowEdit: Boolean,
    labelRes: Int?,
    isAgreed: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isChecked: Boolean,
    isEnabled: Boolean,
    onConsentChange: (Boolean) -> Unit,
    hintRes: Int?
) {
    BodyText(text = NullableStringResource(titleRes))

    // Both the hint and focus support follow allowEdit, while isEnabledSsn alone controls whether
    // the field is enabled.
    CoreTextField(
        value = ssnValue,
        onValueChanged = onSsnChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabledSsn,
        supportingText = NullableStringResource(stringRes = R.string.bottom_sheet_ssn_field_label),
        editContent = {
            SsnEditContent(
                hintResId = hintRes,
                isHintVisible = allowEdit
            )
        },
        hasFocusSupport = allowEdit,
        visualTransformation = GroupedNumberTransformation()
    )

    // The click lambda is remembered on both the callback and isAgreed, so it is rebuilt whenever
    // the checked state changes. Without isAgreed as a key it would keep the first value and send
    // the same toggle on every tap.
    CheckboxRow(
        text = NullableStringResource(labelRes),
        checked = isAgreed,
        onClick = remember(onCheckedChange, isAgreed) {
            { onCheckedChange(!isAgreed) }
        }
    )

    SeparatorLine()

    ConsentRow(
        isChecked = isChecked,
        isEnabled = isEnabled,
        onCheckedChange = onConsentChange
    )
}
