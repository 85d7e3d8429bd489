/*
 * Builds a composable section header. Its text is collected from the label flow and invoked as a
 * composable lambda, and its modifier sends callbacks to an SsnEvent that is remembered per text
 * state.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.loading.LoaderFlow
import app.loading.ResetStateAction
import app.ui.components2.SectionHeader
import app.ui.modifiers.callbackModifier

fun TextFieldContent(
    textState: ResetStateAction,
    labelState: LoaderFlow,
): @Composable () -> Unit = {
    SectionHeader(
        modifier = callbackModifier(remember(textState) { SsnEvent(textState) }),
        value = labelState.collectAsState(initial = EmptyStringSlotAlt).value()
        )
}
