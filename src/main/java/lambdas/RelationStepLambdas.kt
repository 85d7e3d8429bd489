package lambdas

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.addfamilymember.relation.AddRelationToFamilyMemberFragment
import fr.galrelor.presentation.ixdano.addfamilymember.main.AddFamilyMemberFragment
import ixdano.IxdaNoViewModel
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

/**
 * kind 1: the member created, the add-member graph is left for the screen it was opened from. In the funnel the
 * graph runs inside the add-member screen (AddFamilyMemberFragment, parent of its NavHostFragment): the who-for step
 * is told (FAMILY_MEMBER_ADDED, which reloads its list) and the screen, through its shared state, closes.
 */
class SecondaryActionLambda(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val step = target as AddRelationToFamilyMemberFragment
                val host = step.parentFragment?.parentFragment as? AddFamilyMemberFragment
                if (host != null) {
                    host.setFragmentResult("FAMILY_MEMBER_ADDED", bundleOf("FAMILY_MEMBER_ADDED_MESSAGE" to R.string.family_member_added))
                    ViewModelProvider(host)[IxdaNoViewModel::class.java].familyMembers.setFamilyMemberAddedByDoctor(true)
                } else {
                    step.findNavController().popBackStack(R.id.navigation_add_relation_with_family_member, true)
                }
            }
        }
    }
}
