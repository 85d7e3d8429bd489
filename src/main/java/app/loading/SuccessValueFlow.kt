/*
 * Each collect runs the source through SuccessFilterCollector, then SuccessValueCollector, into
 * the ForwardingCollector, so only payloads reach the caller.
 */
package app.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent
import app.util2.ForwardingCollector

/**
 * Пропускаем все только RelationData и извлекаем из него данные
 */
class SuccessValueFlow<Result>(
    private val source: Flow<ConversationEvent<Result>>
) : Flow<Result> {
    override suspend fun collect(collector: FlowCollector<Result>) {
        // The unchecked cast lets the untyped Any? collector chain feed Result values back to the
        // caller.
        val wrapper = ForwardingCollector(collector) as FlowCollector<Any?>
        val mapper = SuccessValueCollector<Any?>(wrapper)
        // The filter must run first: if the mapper saw a Loading event directly, its cast would
        // throw ClassCastException.
        val filter = SuccessFilterCollector<Any?>(mapper)
        source.collect(filter)
    }
}
