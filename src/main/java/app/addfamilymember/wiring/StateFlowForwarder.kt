/*
 * Collects a flow and writes each emitted value, cast to FormResult, into heightText of the
 * owner's state; a value of another type throws.
 */
package app.addfamilymember.wiring

import app.permission.FormResult
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase
import kotlinx.coroutines.flow.FlowCollector

class StateFlowForwarder<T>(val owner: AddFamilyMemberUseCase) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as FormResult).also { owner.state.heightText.value = it }
    }
}
