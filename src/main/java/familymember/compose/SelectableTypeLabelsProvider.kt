/*
 * Maps the current familyMembers list to label string ids and wraps them in JoinedLabelComposable.
 * Maternity entries are skipped, while list order and duplicates are kept.
 */
package familymember.compose

import fr.galrelor.R
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState.FamilyMemberKind

class SelectableTypeLabelsProvider(private val state: FamilyMemberFormState) : () -> JoinedLabelComposable {
    override fun invoke(): JoinedLabelComposable {
        // Reads the list once, so later changes need a new invoke. For example, kinds with
        // ordinals 1 and 0 give father, then mother.
        val ids = state.viewState.familyMembers.value
            .filter { it != FamilyMemberKind.Maternity }
            // Each kind's label resource is chosen by its position in the enum.
            .map { kind ->
                when (kind.ordinal) {
                    0 -> R.string.source_file_type_mother
                    1 -> R.string.source_file_type_father
                    2 -> R.string.relation_sibling
                    // Any other remaining kind, with an ordinal above 3, throws
                    // NoWhenBranchMatchedException.
                    3 -> R.string.other
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        return JoinedLabelComposable(ids)
    }
}
