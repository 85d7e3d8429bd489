/*
 * Renders four checkbox rows for mother, father, sibling and other. Each row's checked state comes
 * from its own view-model flag, and each tap goes to that row's own view-model handler. Any link
 * between the flags is left to the view model.
 */
package familymember.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import designsystem.CustomRadioGroup
import fr.galrelor.R
import selection.checkboxItem

@Composable
fun ColumnScope.ChecklistSection(viewModel: FamilyMemberViewModel) {
    // Each row reads its flag through collectAsState, so the row redraws when that flag changes.
    // The row's label is a string resource.
    CustomRadioGroup(
        configuration = checkboxItem(
            stringResource(R.string.source_file_type_mother),
            viewModel.state.isMotherSelected.collectAsState().value
        ),
        onItemSelected = { viewModel.onMotherSelected() }
    )
    CustomRadioGroup(
        configuration = checkboxItem(
            stringResource(R.string.source_file_type_father),
            viewModel.state.isFatherSelected.collectAsState().value
        ),
        onItemSelected = { viewModel.onFatherSelected() }
    )
    CustomRadioGroup(
        configuration = checkboxItem(
            stringResource(R.string.relation_sibling),
            viewModel.state.isSiblingSelected.collectAsState().value
        ),
        onItemSelected = { viewModel.onSiblingSelected() }
    )
    CustomRadioGroup(
        configuration = checkboxItem(
            stringResource(R.string.other),
            viewModel.state.isOtherSelected.collectAsState().value
        ),
        onItemSelected = { viewModel.onOtherSelected() }
    )
}
