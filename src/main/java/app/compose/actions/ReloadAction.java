/*
 * Restarts the consultation start flow by launching a new collection of it in the stored coroutine
 * scope whenever invoked. The resulting Job is dropped, so collection is tied to the scope's
 * lifetime or the flow's completion.
 */
package app.compose.actions;

import app.conversation.ConsultationStartFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {

    public final CoroutineScope scope;
    public final ConsultationStartFlow startFlow;

    public ReloadAction(ConsultationStartFlow consultationStartFlow, CoroutineScope coroutineScope) {
        this.startFlow = consultationStartFlow;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Repeated invokes each launch a new collector; none cancels an earlier one.
        FlowKt.launchIn(this.startFlow, this.scope);
        return Unit.INSTANCE;
    }
}
