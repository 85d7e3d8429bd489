package lambdas

import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.addfamilymember.relation.AddRelationToFamilyMemberFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// The relation step's callbacks (AddRelationToFamilyMemberFragment.composeContent), by kind.

/** kind 2: RelationViewModel's parameters, the graph's AddFamilyMemberViewModel (the member's form). */
class ParametersLambda(private val target: Any, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        else -> parametersOf((target as AddRelationToFamilyMemberFragment).viewModel)
    }
}

/** kind 2: back from the relation step to the member's form. */
class ActionLambda(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as AddRelationToFamilyMemberFragment).findNavController().navigateUp()
        }
    }
}

/** kind 1: the member created, the add-member graph is left for the screen it was opened from. */
class SecondaryActionLambda(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as AddRelationToFamilyMemberFragment).findNavController()
                .popBackStack(R.id.navigation_add_relation_with_family_member, true)
        }
    }
}
