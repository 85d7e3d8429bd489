/*
 * Binds an int to a one-argument callback so that it can be fired as a no-argument action, and
 * returns Unit.
 */
package app.relations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgAction implements Function0 {
    public final Function1 onAction;
    public final int arg;

    public IntArgAction(int arg, Function1 onAction) {
        this.onAction = onAction;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Autoboxing turns the stored int into the Integer that the callback receives.
        Integer integer = arg;
        onAction.invoke(integer);
        return Unit.INSTANCE;
    }
}
