/*
 * Lays out the SSN form inside the sheet: a title, the SSN field with its hint, an agreement
 * checkbox, a divider and the consent row. Each value and callback comes straight from
 * SsnStepScreen's parameters.
 */
package app.patientfile

import fr.galrelor.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.BodyText
import app.ui.components.CheckboxWithLabel
import app.ui.components.CoreTextField
import app.ui.components.Divider
import app.ui.resources.NullableStringResources.NullableStringResource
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
    // titleRes may be null and is wrapped as given, without a null check.
    BodyText(text = NullableStringResource(titleRes))

    // The hint follows allowEdit, while isEnabledSsn alone controls whether the field is enabled.
    CoreTextField(
        value = ssnValue,
        onValueChange = onSsnChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabledSsn,
        label = NullableStringResource(resId = R.string.bottom_sheet_ssn_field_label),
        supportingText = {
            SsnEditContent(
                hintResId = hintRes,
                isHintVisible = allowEdit
            )
        },
        visualTransformation = GroupedNumberTransformation()
    )

    // The click lambda is remembered with onCheckedChange and isAgreed as keys. It is rebuilt
    // whenever isAgreed changes, so each click negates the current value. Without isAgreed as a
    // key, the lambda would keep sending the negation of a stale value.
    CheckboxWithLabel(
        text = NullableStringResource(labelRes),
        checked = isAgreed,
        onClick = remember(onCheckedChange, isAgreed) {
            { onCheckedChange(!isAgreed) }
        }
    )

    // Separates the agreement checkbox from the consent switch below it.
    Divider()

    // The consent row is wired to onConsentChange, not to the checkbox's onCheckedChange, so the
    // two toggles report separately.
    ConsentRow(
        isChecked = isChecked,
        isEnabled = isEnabled,
        onCheckedChange = onConsentChange
    )
}
