package checkout

class PaymentFlowCollectJob(
    private val outer: PaymentFlowViewModel
) {
    suspend fun run() {
        val controller = outer.controller
        val store = controller.store
        val state = store.currentState()

        // Choices are copied from the state only when it is Prefilled. Otherwise the draft keeps
        // its current choices.
        val action = state as? CheckoutStateStore.State.Prefilled
        val draft = controller.draft
        draft.firstChoice = if (action != null) action.firstChoice else draft.firstChoice
        draft.secondChoice = if (action != null) action.secondChoice else draft.secondChoice
        draft.thirdChoice = if (action != null) action.thirdChoice else draft.thirdChoice
        // The store returns to Idle after the draft is copied, so the prefilled values are not
        // applied twice.
        store.setState(CheckoutStateStore.State.Idle)

        val speedTestData = store.consultation()
        val particularCondition = speedTestData?.details?.condition

        // The draft is submitted unless a preselected condition exists and is non-null. In that
        // case ConditionSelected is emitted for notifySelections to forward.
        if (!store.hasPreselectedCondition() || particularCondition == null) {
            controller.submit()
        } else {
            val completedState = CheckoutStateStore.State.ConditionSelected(particularCondition)
            store.setState(completedState)
        }
    }
}
