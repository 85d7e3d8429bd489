/*
 * Stores each emitted value, cast to List<String>, as the session state's items.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector

class ListCollector(private val id: SessionManager) : FlowCollector<Any?> {

    override suspend fun emit(item: Any?) {
        id.sessionState.items = item as List<String>
    }
}
