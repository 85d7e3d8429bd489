/*
 * Builds the form's three text fields and hands them, with a leading link and a trailing condition
 * text, to SettingsSection.AdvancedFiltersSection. Values and change callbacks arrive from
 * StepScreenContent. Labels, link and condition text are read from string resources during
 * composition.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.sheet2.FieldGroupParams
import app.sheet2.SettingsSection
import app.sheet2.TextWithFlag
import app.sheet2.createTextFieldParams
import app.ui.components.LinkText

/**
 * Holds no state of its own: each composition rebuilds the field params from the constructor
 * values, so new text reaches the fields only through a new instance made by the caller.
 */
internal class SectionContent(
    private val firstField: String,
    private val onFirstChange: (String) -> Unit,
    private val secondField: String,
    private val onSecondChange: (String) -> Unit,
    private val thirdField: String,
    private val onThirdChange: (String) -> Unit,
    private val firstIsSecure: Boolean,
    private val thirdIsSecure: Boolean
) {
    /**
     * Lays out a link, three text fields and a condition line, in that order, inside one
     * FieldGroup.
     */
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        LinkText(stringResource(2132083516))
        val label = stringResource(2132083513)
        // The first two fields pass false, false and the default keyboard options; only the third
        // gets secure flags and keyboard options.
        val params = createTextFieldParams(firstField, onFirstChange, label, false, false)
        val label2 = stringResource(2132083515)
        val params2 = createTextFieldParams(secondField, onSecondChange, label2, false, false)
        val label3 = stringResource(2132083898)
        // The third field asks for an email keyboard layout.
        val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = KeyboardType.Email)
        val params3 = createTextFieldParams(
            thirdField,
            onThirdChange,
            label3,
            firstIsSecure,
            thirdIsSecure,
            keyboardOptions
        )
        val conditionInfo = stringResource(2132083004)
        // The fields map in order: first to primaryField, second to secondaryField, third to
        // trailingField, with the condition text as trailingSupport.
        SettingsSection.AdvancedFiltersSection(
            FieldGroupParams(
                primaryField = params,
                secondaryField = params2,
                trailingField = params3,
                trailingSupport = TextWithFlag(
                    text = conditionInfo
                )
            )
        )
    }
}
