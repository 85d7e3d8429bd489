/*
 * Cold flow that, each time it is collected, builds one PatientRecordDto from the current form
 * data, passes it to useCase through MappingCollector and then emits a single Unit downstream.
 */
package app.compose

import flows.DownstreamCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.api.dto.PatientRecordDto
import app.relations.selection.GetSelectedRelationCodeFn
import app.identity.FamilyMemberCreator

class RelationFlow(
    val viewModel: CounterHolder,
    val labelProvider: GetSelectedRelationCodeFn,
    val useCase: FamilyMemberCreator,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The !! throws NullPointerException if formState is still null when collection starts.
        val data = viewModel.viewModel.formState!!
        val dataResult1 = viewModel.valueState.value
        val relationshipType = labelProvider()
        // The selected relation code fills the eleventh argument, while the form's own
        // relationshipType stays in the third.
        val profileRecordDto = PatientRecordDto(
            data.gender,
            dataResult1,
            data.relationshipType,
            data.dependantCount,
            data.ongoingTreatment,
            data.personalHistory,
            data.allergies,
            data.birthDate,
            data.firstName,
            data.lastName,
            relationshipType,
            data.email
        )

        MappingCollector<PatientRecordDto>(DownstreamCollector(collector), this).emit(profileRecordDto)
    }
}
