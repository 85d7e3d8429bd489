package app.settings.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TextButton
import fr.galrelor.R

/**
 * The profile's tabs: identity, health file and coverage; [step] is the selected tab's index (ModeIndexProvider).
 * Health and coverage do kind 0 of the merged groups FormAction and CoverageAction in place (out: their other kinds
 * name Stripe's form activity and DocumentScreenState).
 */
@Composable
fun ProfileStepContent(step: Int, viewModel: ProfileContainerViewModel) {
    val tab = viewModel.store.viewModel.tab
    Row {
        TextButton(text = stringResource(R.string.profile_tab_identity), selected = step == 0, onClick = { tab.value = ProfileViewModel.ProfileTab.Identity })
        TextButton(text = stringResource(R.string.profile_tab_health), selected = step == 1, onClick = { tab.value = ProfileViewModel.ProfileTab.Health })
        TextButton(text = stringResource(R.string.profile_tab_coverage), selected = step == 2, onClick = { tab.value = ProfileViewModel.ProfileTab.Coverage })
    }
}
