/*
 * Loads family members through the gateway with the view model's mapper and emits the whole list
 * once to the given collector.
 */
package familymember.compose

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions
import kotlinx.coroutines.flow.FlowCollector

class FamilyMemberLoadLambda(
    private val viewModel: FamilyMemberActions,
) {
    suspend fun collect(collector: FlowCollector<List<FamilyMemberRecord>>) {
        var mapper = viewModel.mapper
        var members = viewModel.gateway.loadFamilyMembers(mapper)
        collector.emit(members)
    }
}
