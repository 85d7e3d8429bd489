/*
 * Receives a SheetStatePayload, pairs it with the data of the InsuranceRepository currently in the
 * state holder, and dispatches the pair as a SelectionEvent to the sink.
 */
package app.ui.input;

import app.placeholder.SheetStatePayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDispatchLambda implements Function1 {
    public final ActionSink sink;
    public final androidx.compose.runtime.MutableState stateHolder;

    public EventDispatchLambda(ActionSink sink, androidx.compose.runtime.MutableState stateHolder) {
        this.sink = sink;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payloadArg) {
        SheetStatePayload sheetStatePayload = (SheetStatePayload) payloadArg;
        // The holder value is read on every call, so two calls with the same payload can emit
        // different data if the state changed between them.
        AddressDetails.SelectionEvent selectionEvent = new AddressDetails.SelectionEvent(sheetStatePayload, ((InsuranceRepository) this.stateHolder.getValue()).data);
        this.sink.dispatch(selectionEvent);
        return Unit.INSTANCE;
    }
}
