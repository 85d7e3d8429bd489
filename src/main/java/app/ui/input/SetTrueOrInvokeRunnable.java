/*
 * Kind 0 sets a Boolean MutableState target to true. Any other kind invokes the target as a
 * Function0. The caller must match the target's type to the kind, or the cast fails.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueOrInvokeRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public SetTrueOrInvokeRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean trueValue = Boolean.TRUE;
                ((androidx.compose.runtime.MutableState) this.target).setValue(trueValue);
                break;
            // Covers every non-zero kind, including negative ones.
            default:
                ((Function0) this.target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
