package app.partner

import app.logging.EventLogger

class PartnerCodeAddAction(
    val viewModel: InsuranceScreenViewModel
) : suspend (Gf.I_2) -> Unit {
    override suspend fun invoke(scope: Gf.I_2) {
        // The stages below all share this one partnerState snapshot.
        val dependencies = viewModel.partnerState

        // Logged before the flow is built, so the click is recorded even if the flow fails.
        EventLogger.logEvent2(dependencies.scope, "PartnerCodeClickAdd")

        // Emits the current code, runs it through the subscription flow and collects the outcome
        val source = Jf.i_2(dependencies.viewModel.currentCode())
        val started = Jf.p_2(source, EnableFlagAction(dependencies, null))
        val mapped = SubscriptionFlow(started, dependencies)
        val flow = Jf.r_2(mapped, ErrorHandlerAction(dependencies, null))

        // Nothing runs until SubscriptionCollector collects.
        Jf.o_2(flow, DisableFlagAction(dependencies, null)).f(SubscriptionCollector(dependencies))
    }
}
