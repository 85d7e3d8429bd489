/*
 * Stores loaded consultation details in the controller's store. Without a primary option, it loads
 * subscriptions and stores their first valid patient as invalidPartner; with one, it sets
 * isPartnerSelected.
 */
package checkout

import financing.ConsultationDetails
import financing.PatientInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Stores the loaded consultation details; without a result it loads the first matching patient.
 */
class ConsultationLoadCollector(
    private val controller: CheckoutController
) : FlowCollector<ConsultationDetails> {

    override suspend fun emit(value: ConsultationDetails) {
        controller.store.invoice = value
        if (value.primaryOption == null) {
            // A loading failure, or a list with no valid patient, ends here silently and leaves
            // invalidPartner unchanged.
            FirstMatchFlow(upstream = subscriptionsFlow()).catch {
                // Errors are ignored.
            }.collect(ActionStoreCollector(controller))
        } else {
            controller.store.isPartnerSelected = true
        }
    }

    private fun subscriptionsFlow() =
        flow {
            emit(controller.paymentActions.loadSubscriptions())
        }
}
