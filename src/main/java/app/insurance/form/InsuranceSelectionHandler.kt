/*
 * Takes a convention and a picture id chosen on the insurance list screen, stores them in the list
 * view model's state, then navigates to the insurance landing feature.
 */
package app.insurance.form

import app.convention.ConventionInfo
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListFragment
import app.consultation.insurance.FeatureKey
import java.util.UUID
import kotlin.Unit

class InsuranceSelectionHandler(
    val fragment: InsuranceListFragment,
) : (Any?, Any?) -> Unit {

    /**
     * Unchecked casts: a null or any other type throws ClassCastException before state changes.
     */
    override fun invoke(amc: Any?, pictureId: Any?) {
        val conventionInfo = amc as ConventionInfo
        val uuid = pictureId as UUID
        val state = fragment.listViewModel.state
        state.insuranceType = conventionInfo
        state.selectedFamilyMember = null
        state.consultationId = uuid
        fragment.listViewModel.navigate(FeatureKey.INSURANCE_LANDING, fragment)
    }
}
