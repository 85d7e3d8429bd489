package app.addfamilymember.wiring

import flow.Flow2
import flow.FlowCollector
import flow.MutableStateFlow
import fr.galrelor.legacy.common.Gender
import fr.galrelor.presentation.addfamilymember.states.GenderState

/**
 * A null selection, meaning nothing chosen yet, maps to Unselected.
 */
class GenderStateFlow(private val source: MutableStateFlow<Gender?>) : Flow2<GenderState> {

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
