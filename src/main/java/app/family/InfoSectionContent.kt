/*
 * Composable body of a settings section that emits a fixed sequence of icon-and-text rows, each
 * bound to a click action on the settings view model. Action objects are cached with remember, so
 * recompositions hand the same instances to SettingsRow. The link rows also capture the Context so
 * the link string is read only when the row is clicked. One row appears only while a UI-state flag
 * is true.
 */
package app.family

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

class InfoSectionContent(
    private val state: SettingsViewModel,
    private val context: Context,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Keyed only on state, so each of the first three actions is created once per view model
        // and reused afterwards.
        state.SettingsRow(painterResource(2131231223), stringResource(2132083711), remember(state) { FamilyInvokeFirstAction(state) as () -> Unit })
        state.SettingsRow(painterResource(2131231189), stringResource(2132083704), remember(state) { FamilyInvokeSecondAction(state) as () -> Unit })
        state.SettingsRow(painterResource(2131231251), stringResource(2132083712), remember(state) { FamilyInvokeThirdAction(state) as () -> Unit })
        // The extra row appears only while biometric login is available.
        if (state.uiState.showError.rememberComputed().value) {
            // The inline lambda is remembered too, so this row receives a stable handler for as
            // long as state stays the same.
            state.SettingsRow(painterResource(2131231252), stringResource(2132083748), remember(state) { { state.onFifthClick() } })
        }
        state.SettingsRow(painterResource(2131231213), stringResource(2132083850), remember(state) { { state.onSixthClick() } })
        // context is part of the key of the link rows, so a new context rebuilds the action.
        state.SettingsRow(painterResource(2131231249), stringResource(2132083884), remember(state, context) { OpenFaqAction(state, context) })
        // Privacy, terms and license rows all use the same icon.
        state.SettingsRow(painterResource(2131231227), stringResource(2132083883), remember(state, context) { OpenPrivacyAction(state, context) })
        state.SettingsRow(painterResource(2131231227), stringResource(2132083888), remember(state, context) { OpenTermsAction(state, context) })
        state.SettingsRow(painterResource(2131231227), stringResource(2132083886), remember(state, context) { OpenLicenseAction(state, context) })
    }
}
