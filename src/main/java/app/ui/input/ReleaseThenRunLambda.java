package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls c() on the handle only when it is non-null, then always runs onDone.
 */
public final class ReleaseThenRunLambda implements Function0 {
    public final o1.j2_2 handle;
    public final Function0 onDone;

    public ReleaseThenRunLambda(Function0 onDone, o1.j2_2 handle) {
        this.handle = handle;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        o1.j2_2 handle = this.handle;
        if (handle != null) {
            handle.c();
        }
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
