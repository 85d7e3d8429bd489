/*
 * Starts collecting the stored result flow in the given coroutine scope on each invoke. The Job
 * returned by launchIn is discarded, so collection ends only when the flow completes or the scope
 * is cancelled.
 */
package app.compose.actions;

import app.loading.ResultLoadFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {

    public final CoroutineScope scope;
    public final ResultLoadFlow resultLoadFlow;

    public RefreshAction(ResultLoadFlow resultLoadFlow, CoroutineScope coroutineScope) {
        this.resultLoadFlow = resultLoadFlow;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Each call launches a separate collection; two invokes give two concurrent collectors of
        // the same flow.
        FlowKt.launchIn(this.resultLoadFlow, this.scope);
        return Unit.INSTANCE;
    }
}
