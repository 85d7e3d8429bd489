/*
 * Wraps the form's fields in a SubSection. It holds the same eight values as SectionContent and
 * forwards them unchanged, so FormScreen's arguments reach the text fields through this layer.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import app.sheet2.SubSection

internal class StepScreenContent(
    private val firstField: String,
    private val onFirstChange: (String) -> Unit,
    private val secondField: String,
    private val onSecondChange: (String) -> Unit,
    private val thirdField: String,
    private val onThirdChange: (String) -> Unit,
    private val firstIsSecure: Boolean,
    private val thirdIsSecure: Boolean
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        SubSection {
            // A fresh SectionContent is built on every pass and invoked with the SubSection
            // content's receiver as its column scope.
            SectionContent(
                firstField = firstField,
                onFirstChange = onFirstChange,
                secondField = secondField,
                onSecondChange = onSecondChange,
                thirdField = thirdField,
                onThirdChange = onThirdChange,
                firstIsSecure = firstIsSecure,
                thirdIsSecure = thirdIsSecure
            )(this)
        }
    }
}
