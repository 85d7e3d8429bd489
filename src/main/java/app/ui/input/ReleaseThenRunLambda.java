package app.ui.input;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the keyboard only when it is non-null, then always runs onDone.
 */
public final class ReleaseThenRunLambda implements Function0 {
    public final SoftwareKeyboardController handle;
    public final Function0 onDone;

    public ReleaseThenRunLambda(Function0 onDone, SoftwareKeyboardController handle) {
        this.handle = handle;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SoftwareKeyboardController handle = this.handle;
        // A null controller is accepted, and only the hide step is skipped.
        if (handle != null) {
            handle.hide();
        }
        // onDone must be non-null. It runs after hide() returns, so the hide request has already
        // been made when it starts.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
