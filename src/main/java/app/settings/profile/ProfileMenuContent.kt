package app.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.components.SelectableText
import fr.galrelor.R

/**
 * Menu with the identity, INS and SSN entries; the entry matching [menuState] is shown selected.
 */
class ProfileMenuContent(
    private val menuState: Int,
    private val viewModel: ProfileContainerViewModel
) {

    /**
     * Selection is by index: 0 is identity, 1 is INS, 2 is SSN. Any other value leaves no entry
     * selected.
     */
    @Composable
    operator fun invoke() {
        // Click actions are keyed only on the view model, so a change of menuState reuses the same
        // instances. The entries are SelectableText (text, isSelected, onClick, as the first version
        // passes them): the selected entry still opens its screen, where TextButton would ignore the tap.
        SelectableText(
            text = stringResource(R.string.patient_change_menu_identity),
            isSelected = menuState == 0,
            onClick = remember(viewModel) { MenuIdentityClickAction(viewModel, 0) },
        )
        SelectableText(
            text = stringResource(R.string.patient_change_menu_ins),
            isSelected = menuState == 1,
            onClick = remember(viewModel) { MenuInsClickAction(viewModel, 0) },
        )
        SelectableText(
            text = stringResource(R.string.patient_change_menu_ssn),
            isSelected = menuState == 2,
            onClick = remember(viewModel) { MenuSsnClickAction(viewModel, 0) },
        )
    }
}
