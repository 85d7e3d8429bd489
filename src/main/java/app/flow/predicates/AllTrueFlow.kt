package app.flow.predicates

import app.flow.combine.CombineFlows
import app.util2.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow :  True si tous les flows sont true.
 */
class AllTrueFlow(private val sources: Iterable<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The sources are copied once per collect, and the flags array gets one slot per source.
        val listFlow = sources.toList().toTypedArray()
        CombineFlows.combine(
            ForwardingCollector(collector),
            { arrayOfNulls(listFlow.size) },
            { emit, flags ->
                var allTrue = true
                // Stops at the first false. An empty array gives true, and a null flag throws.
                for (flag: Boolean? in flags) {
                    if (!flag!!) {
                        allTrue = false
                        break
                    }
                }
                emit.emit(allTrue)
            },
            *listFlow
        )
    }
}
