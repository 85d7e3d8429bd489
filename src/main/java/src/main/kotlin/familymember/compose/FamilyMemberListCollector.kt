package familymember.compose

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions
import kotlinx.coroutines.flow.FlowCollector

/** Met à jour la liste des membres et sélectionne le membre choisi, ou le premier à défaut. */
class FamilyMemberListCollector(
    private val viewModel: FamilyMemberActions,
) : FlowCollector<List<FamilyMemberRecord>> {
    /**
     * The list is published before the search, so it is updated even when no member matches; an
     * empty list falls straight through to index 0.
     */
    override suspend fun emit(value: List<FamilyMemberRecord>) {
        viewModel.state.familyMembers.value = value
        var i = 0
        val mutation = viewModel.draft.familyMemberState.value
        val targetId = mutation?.id

        while (i < value.size) {
            var directionFlag = value[i]
            var memberId = directionFlag.id

            // The UUID is compared as text with the draft member's id; when the draft or its id is
            // null, no member can match.
            if (memberId.toString() == targetId) {
                viewModel.state.selectedIndex.value = i
                return
            }
            ++i
        }
        viewModel.state.selectedIndex.value = 0
    }
}
