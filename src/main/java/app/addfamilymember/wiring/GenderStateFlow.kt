/*
 * Maps each value of a nullable gender state flow to a GenderState, with null as Unselected.
 */
package app.addfamilymember.wiring

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import fr.galrelor.legacy.common.Gender
import fr.galrelor.presentation.addfamilymember.states.GenderState

class GenderStateFlow(private val source: MutableStateFlow<Gender?>) : Flow<GenderState> {

    /**
     * This never completes on its own, since a StateFlow emits its current value and then each
     * distinct change for as long as it is collected.
     */
    override suspend fun collect(collector: FlowCollector<GenderState>) {
        source.collect(object : FlowCollector<Gender?> {

            override suspend fun emit(value: Gender?) {
                GenderState.Companion
                val state = when (value) {
                    Gender.MALE -> GenderState.Selected(Gender.MALE)
                    Gender.FEMALE -> GenderState.Selected(Gender.FEMALE)
                    else -> GenderState.Unselected
                }
                collector.emit(state)
            }
        })
    }
}
