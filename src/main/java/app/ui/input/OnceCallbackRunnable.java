/*
 * Fires the onShown callback only while a Boolean flag in the captured MutableState is false, then
 * sets the flag to true, so later calls skip the callback.
 */
package app.ui.input;

import app.callbacks.CallbackHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnceCallbackRunnable implements Function0 {
    public final CallbackHolder callbacks;
    public final androidx.compose.runtime.MutableState shownState;

    public OnceCallbackRunnable(CallbackHolder callbacks, androidx.compose.runtime.MutableState shownState) {
        this.callbacks = callbacks;
        this.shownState = shownState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState shownState = this.shownState;
        if (!((Boolean) shownState.getValue()).booleanValue()) {
            this.callbacks.onShown.invoke();
        }
        // The flag is set after the callback runs. If the callback throws, the flag stays false
        // and the next call tries again.
        shownState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
