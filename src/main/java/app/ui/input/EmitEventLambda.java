/*
 * Click action that reads the current InsuranceRepository from a Compose state holder, wraps its
 * data in a RefreshEvent and dispatches that event to the sink.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitEventLambda implements Function0 {
    public final ActionSink sink;
    public final androidx.compose.runtime.MutableState stateHolder;

    public EmitEventLambda(ActionSink sink, androidx.compose.runtime.MutableState stateHolder) {
        this.sink = sink;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is read when the action fires, not when it is constructed, so the event
        // carries whatever data the holder has at that moment.
        AddressDetails.RefreshEvent refreshEvent = new AddressDetails.RefreshEvent(((InsuranceRepository) this.stateHolder.getValue()).data);
        this.sink.dispatch(refreshEvent);
        return Unit.INSTANCE;
    }
}
