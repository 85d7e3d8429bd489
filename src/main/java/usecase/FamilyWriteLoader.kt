package usecase

import app.identity.FamilyMemberRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Reads the family back after a write (the members, the new one included); emits once loaded. */
class FamilyWriteLoader(private val repository: FamilyMemberRepository) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        repository.loadFamilyMembers { it }
        collector.emit(Unit)
    }
}
