/*
 * Maps each offers state to a tip string read from the store's context: one text for
 * RefreshedOffers, another for CachedOffers, and null for any other state.
 */
package app.ixdano.offer

import fr.galrelor.R
import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(private val downstream: FlowCollector<String?>, private val store: OffersStore) : FlowCollector<OffersState> {

    override suspend fun emit(value: OffersState) {
        downstream.emit(
            when (value) {
                is OffersState.RefreshedOffers -> store.context.getString(R.string.new_list_tip)
                is OffersState.CachedOffers -> store.context.getString(R.string.stale_list_tip)
                else -> null
            }
        )
    }
}
