package app.compose.ui

import app.designsystem.Section

internal class StepScreenContent(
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
     * Uses the same 0x11 skip test as SectionContent: bit 4 of changed set, bit 0 clear.
     */
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.w()
        } else {
            // A new SectionContent is built on each pass that is not skipped, carrying the current
            // values and callbacks unchanged.
            Section(
                K0.c_2.b(
                    1387279278,
                    SectionContent(
                        firstField = firstField,
                        onFirstChange = onFirstChange,
                        secondField = secondField,
                        onSecondChange = onSecondChange,
                        thirdField = thirdField,
                        onThirdChange = onThirdChange,
                        firstIsSecure = firstIsSecure,
                        thirdIsSecure = thirdIsSecure
                    ),
                    composer
                ),
                composer,
                6
            )
        }
    }
}
