/*
 * Passes each incoming value to whatever Function1 the state holds when the call happens.
 * Replacing the state's value therefore swaps the handler without re-registering this callback.
 */
package app.listeners;

import core.support.MutableState2;

import result.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class LazyListenerAdapter implements ResultCallback {

    public final MutableState2 callbackState;

    public LazyListenerAdapter(MutableState2 mutableState2) {
        this.callbackState = mutableState2;
    }

    @Override // result.ResultCallback
    public final void onValueChanged(Object obj) {
        ((Function1) this.callbackState.getValue()).invoke(obj);
    }
}
