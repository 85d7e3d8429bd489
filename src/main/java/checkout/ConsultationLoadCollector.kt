package checkout

import financing.ConsultationDetails
import financing.PatientInfo
import flow.CatchFlow
import flow.FlowBuilder
import flow.FlowCollector

/**
 * Stores the loaded consultation details; without a result it loads the first matching patient.
 */
class ConsultationLoadCollector(
    private val controller: CheckoutController
) : FlowCollector<ConsultationDetails> {

    override suspend fun emit(value: ConsultationDetails) {
        // Stored first, so the invoice is kept whichever branch runs.
        controller.store.setInvoice(value)
        if (value.result == null) {
            // Failures, including no matching patient, are swallowed, and the invalid partner is
            // then not updated.
            val flow = CatchFlow(FirstMatchFlow(upstream = subscriptionsFlow())) { _, _ ->
                // Errors are ignored.
            }
            flow.collect(ActionStoreCollector(controller))
        } else {
            controller.store.setPartnerSelected(true)
        }
    }

    /**
     * Subscriptions are loaded only when this flow is collected.
     */
    private fun subscriptionsFlow(): FlowBuilder<List<PatientInfo>> =
        FlowBuilder {
            emit(controller.paymentActions.loadSubscriptions())
        }
}
