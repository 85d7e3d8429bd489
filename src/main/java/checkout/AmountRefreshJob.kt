/*
 * When the step is Priced, replaces it with a Priced step for the same amount, flagged true.
 */
package checkout

class AmountRefreshJob(private val outer: PaymentFlowViewModel) {
    fun run() {
        val store = outer.controller.store
        val data = (store.state as? CheckoutStateHolder.CheckoutStep.Priced)?.amount

        if (data != null) {
            store.state = CheckoutStateHolder.CheckoutStep.Priced(data, true)
        }
    }
}
