/*
 * Collects a flow and writes each emitted value, cast to FormResult, into weightText of the
 * owner's state, so the latest emission wins.
 */
package app.addfamilymember.wiring

import app.permission.FormResult
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase
import kotlinx.coroutines.flow.FlowCollector

class SecondStateFlowForwarder<T>(val owner: AddFamilyMemberUseCase) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as FormResult).also { owner.state.weightText.value = it }
    }
}
