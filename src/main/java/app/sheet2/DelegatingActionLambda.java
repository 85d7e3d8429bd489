/*
 * No-argument callback that runs the wrapped action and returns Unit, discarding whatever the
 * action returned.
 */
package app.sheet2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingActionLambda implements Function0 {
    public final Function0 action;

    public DelegatingActionLambda(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
