package app.ixdano.offer

import fr.galrelor.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import app.partner.OfferMapper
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
                // A logo that is not an image shows as an empty square.
                painter = OfferMapper.decode(offerInList.logo.rawFile)?.let { BitmapPainter(it.asImageBitmap()) } ?: ColorPainter(Color.Transparent),
                title = offerInList.name,
                // The tip is only shown for offers that are not paid-only
                description = if (offerInList.paidOnly) null else store.context.getString(R.string.paid_only_tip)
            )
        })
    }
}
