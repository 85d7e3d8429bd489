/*
 * Flow body that emits the short banners from the session manager's auth repository on each
 * collection.
 */
package dashboard

import kotlinx.coroutines.flow.FlowCollector

class FetchLambda(private val id: SessionManager) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.id.authRepository.fetchShortBanners())
    }
}
