// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.predicates

import app.util2.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Flow :  True si tous les flows sont true.
 */
class AllTrueFlow(private val sources: Iterable<Flow<Boolean>>) : Flow<Boolean> {
    /**
     * Each collection turns the sources into an array and combines them through a
     * ForwardingCollector, so every emission from any source re-checks the latest value of all
     * sources.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val listFlow = sources.toList().toTypedArray()
        ForwardingCollector(collector).combineInternal(
            listFlow,
            { arrayOfNulls(listFlow.size) },
            { flags ->
                var allTrue = true
                // Combine only runs this block once every source has emitted, so no entry is null;
                // the first false ends the scan, e.g. [true, false, true] emits false.
                for (flag: Boolean? in flags) {
                    if (!flag!!) {
                        allTrue = false
                        break
                    }
                }
                emit(allTrue)
            }
        )
    }
}
