/*
 * Fragment whose content is a Compose view that places the relation screen inside the address form
 * layout. The relation view model comes from a Koin scope keyed by a fixed string. The parameters
 * and the two action lambdas are remembered against the fragment. The navigation-graph view model
 * is shared with the other destinations of that graph.
 */
package fr.galrelor.presentation.addfamilymember.relation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import formscreen.AddressFormScreen
import fr.galrelor.R
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel
import lambdas.ActionLambda
import lambdas.ParametersLambda
import lambdas.SecondaryActionLambda
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.StringQualifier
import app.compose.RelationScreen
import relationviewmodel.RelationViewModel
import ui.support.ComposeViewFactory

class AddRelationToFamilyMemberFragment : Fragment() {
    /**
     * Scoped to the navigation graph's back stack entry, so every fragment in that graph receives
     * the same instance.
     */
    val viewModel: AddFamilyMemberViewModel by navGraphViewModels(R.id.navigation_add_relation_with_family_member)

    @Composable
    fun composeContent() {
        val module = app.compose.module
        // With a fixed id, later calls and recompositions get back the existing scope instead of
        // creating another one.
        val scope = getKoin().getOrCreateScope(
            "fr.galrelor.presentation.addfamilymember.relation",
            StringQualifier("fr.galrelor.presentation.addfamilymember.relation")
        )
        // Keyed on the fragment, so recomposition reuses the same instance and the view model
        // lookup receives stable parameters.
        val parameters = remember(this) { ParametersLambda(this, 2) }
        val relationViewModel = koinViewModel<RelationViewModel>(scope = scope, parameters = parameters)
        val onFirstAction = remember(this) { ActionLambda(this, 2) }
        val onSecondAction = remember(this) { SecondaryActionLambda(this, 1) }
        RelationScreen(relationViewModel.uiState, onFirstAction, onSecondAction, contentScreen = scope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeViewFactory.createComposeView(this) {

            AddressFormScreen {
                composeContent()
            }
        }
    }

    companion object
}
