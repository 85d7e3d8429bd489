/*
 * Turns a list of scanned config holders into insurance-list state for one picture. invoke looks
 * for the first entry that converts into a ConventionInfo. On success it logs an analytics event
 * and passes a PictureScanned state to state.j; otherwise it sends the picture to manual entry.
 */
package app.insurance.form

import app.config.ConfigHolder
import app.logging.EventLogger
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListPresenter
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import java.util.UUID
import model.ConventionInfo

class PictureScanHandler(
    private val viewModel: InsuranceListPresenter,
    private val pictureId: UUID
) : (List<ConfigHolder>?) -> Unit {

    override fun invoke(list: List<ConfigHolder>?) {
        // Take the first scanned value that yields a valid convention info
        var conventionInfo: ConventionInfo? = null
        // The list must be non-null. An empty list leaves conventionInfo null, so the picture goes
        // to manual entry.
        for (configHolder in list!!) {
            // Errors from rawValue or the ConventionInfo constructor are swallowed, so a bad entry
            // only moves on to the next one. For example, with [null raw value, valid value] the
            // info is built from the second entry.
            try {
                configHolder.config.rawValue()?.let { conventionInfo = ConventionInfo(it) }
            } catch (e: Throwable) {
            }
            if (conventionInfo != null) break
        }
        if (conventionInfo == null) {
            viewModel.onManualEntryClicked(pictureId)
        } else {
            EventLogger.logEvent2(viewModel.analytics, "CreateHealthinsuranceClickDatamatrix")
            // pictureId travels with the info so the scanned result stays tied to the picture that
            // was scanned.
            viewModel.viewModel.state.j(
                null,
                InsuranceListStore.InsuranceState.PictureScanned(
                    conventionInfo!!, pictureId
                )
            )
        }
    }
}
