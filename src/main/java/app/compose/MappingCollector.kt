package app.compose

import kotlinx.coroutines.flow.FlowCollector
import app.api.dto.PatientRecordDto

// Creates the family member from each received profile, then signals completion downstream.
class MappingCollector<T>(
    val javaClass: FlowCollector<Unit>,
    val comment: RelationFlow,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException unless the value is a PatientRecordDto.
        val data = value as PatientRecordDto
        comment.useCase(data)
        // Completion is signalled only after the member is created; a failure skips it.
        javaClass.emit(Unit)
    }
}
