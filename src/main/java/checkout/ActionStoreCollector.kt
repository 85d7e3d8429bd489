/*
 * Collects patients from a flow into the store's invalidPartner; each emission overwrites the
 * previous one.
 */
package checkout

import financing.PatientInfo
import kotlinx.coroutines.flow.FlowCollector

class ActionStoreCollector(
    private val controller: CheckoutController
) : FlowCollector<PatientInfo> {
    override suspend fun emit(value: PatientInfo) {
        controller.store.invalidPartner = value
    }
}
