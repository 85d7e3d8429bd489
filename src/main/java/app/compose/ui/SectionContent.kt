package app.compose.ui

import app.designsystem.FieldGroup
import app.sheet2.FieldGroupParams
import app.sheet2.TextWithFlag
import app.designsystem.createTextFieldParams
import app.ui.components.LinkText

internal class SectionContent(
    private val firstField: String,
    private val onFirstChange: (String) -> Unit,
    private val secondField: String,
    private val onSecondChange: (String) -> Unit,
    private val thirdField: String,
    private val onThirdChange: (String) -> Unit,
    private val firstIsSecure: Boolean,
    private val thirdIsSecure: Boolean
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Lays out a link, three text fields and a condition line, in that order, inside one
     * FieldGroup. The skip test masks 0x11 (17) and needs bit 4 set with bit 0 clear.
     */
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.w()
        } else {
            LinkText(V6.c_2.b(2132083516, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 32766)
            val label = V6.c_2.b(2132083513, composer)
            // The first two fields pass false, false and null; only the third gets secure flags
            // and keyboard options.
            val params = createTextFieldParams(firstField, onFirstChange, label, false, false, null, composer, 253884)
            val label2 = V6.c_2.b(2132083515, composer)
            val params2 = createTextFieldParams(secondField, onSecondChange, label2, false, false, null, composer, 253884)
            val label3 = V6.c_2.b(2132083898, composer)
            val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(0, 6, 0, 123)
            // Both firstIsSecure and thirdIsSecure go to this third field.
            val params3 = createTextFieldParams(
                thirdField,
                onThirdChange,
                label3,
                firstIsSecure,
                thirdIsSecure,
                keyboardOptions,
                composer,
                251068
            )
            val conditionInfo = V6.c_2.b(2132083004, composer)
            FieldGroup(
                FieldGroupParams(
                    field1 = params,
                    field2 = params2,
                    field3 = params3,
                    confirmConditionUseCase = TextWithFlag(
                        defaultLabelValue = conditionInfo
                    )
                ),
                composer,
                0
            )
        }
    }
}
