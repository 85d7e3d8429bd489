/*
 * A Flow of uploaded document ids: each byte array from the source is uploaded through the
 * presenter's storeOwner with the given mime type and file name, and the resulting UUID is emitted
 * downstream.
 */
package app.insurance.form

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class PictureSaveTask(
    val source: Jf.i_2,
    val insurance: InsuranceListPresenter,
    val mimeType: String,
    val fileName: String,
) : Flow<UUID> {

    override suspend fun collect(collector: FlowCollector<UUID>) {
        source.collect(UploadStep(collector, insurance, mimeType, fileName))
    }

    class UploadStep<T>(
        val collector: FlowCollector<UUID>,
        val insurance: InsuranceListPresenter,
        val mimeType: String,
        val fileName: String,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Each value must be a ByteArray; every one triggers its own upload, in source order.
            val bytes = value as ByteArray
            val uploaded = insurance.storeOwner.uploadDocument(bytes, mimeType, fileName)
            collector.emit(uploaded)
        }
    }
}
