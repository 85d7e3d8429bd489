package app.ixdano.offer

import fr.galrelor.R
import app.imaging.LogoDecoder
import app.media.BitmapUtil
import app.ui.components.CellPushData
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null result or null offers emits null rather than an empty list, while an empty offers list
 * emits an empty list.
 */
class OffersCollector(
    private val downstream: FlowCollector<List<CellPushData>?>,
    private val store: OffersStore
) : FlowCollector<OffersState.OfferListResult?> {

    /**
     * Each emission decodes every logo again, on the collecting coroutine.
     */
    override suspend fun emit(value: OffersState.OfferListResult?) {
        downstream.emit(value?.offers?.map { offerInList ->
            CellPushData(
                bitmap = LogoDecoder.decode(BitmapUtil.decodeLogo(offerInList.logo.url)),
                title = offerInList.name,
                // The tip is only shown for offers that are not paid-only
                subtitle = if (offerInList.paidOnly) null else store.context.getString(R.string.paid_only_tip)
            )
        })
    }
}
