/*
 * Obtains the FamilyMemberViewModel from Koin with the fragment as its parameter, then wires it up
 * and renders it. Each composition pushes the fragment's progress into the shared view state,
 * installs new callback objects and registers the view model on the fragment. It then calls Screen
 * with the fragment's current loading value.
 */
package fr.galrelor.presentation.ixdano.familymember

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.consultation.insurance.FeatureKey
import familymember.compose.BirthDatePickedHandler
import familymember.compose.FamilyMemberViewModel
import familymember.compose.NavigateBackAction
import familymember.compose.OpenFamilyMembersAction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

internal class FamilyMemberScreen(
    private val fragment: NewConsultFamilyMemberFragment,
) {
    @Composable
    internal fun Content() {
        val viewModel: FamilyMemberViewModel = koinViewModel { parametersOf(fragment) }
        val progress = fragment.viewModel.value.getProgress(FeatureKey.FAMILY_MEMBERS)
        // Writes into the same progress field that FamilyMemberFormState.progress reads.
        viewModel.actions.state.progress.value = progress
        viewModel.onCancel = NavigateBackAction(fragment) as () -> Unit
        viewModel.onCompleted = OpenFamilyMembersAction(fragment) as () -> Unit
        // Both date callbacks get separate instances of the same handler type.
        viewModel.onDateConfirmed = BirthDatePickedHandler(fragment)
        viewModel.onDateSubmitted = BirthDatePickedHandler(fragment)
        fragment.familyMemberViewModel = viewModel
        // collectAsState makes this recompose whenever the fragment's loading flow emits.
        viewModel.Screen(fragment.viewModel.value.loading.collectAsState().value)
    }
}
