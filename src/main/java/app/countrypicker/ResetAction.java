package app.countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final TextFieldRecord state;
    public final int index;
    public final C0.p0_2 flagState;


    public ResetAction(TextFieldRecord state, int index, C0.p0_2 flagState) {
        this.state = state;
        this.index = index;
        this.flagState = flagState;
    }

    // Clears the flag and, when the index is below the item count, publishes it to the updates flow.
    @Override
    public final Object invoke() {
        C0.p0_2 flag = this.flagState;
        float alpha = BasicComposables.defaultAlpha;
        Boolean valueOf = Boolean.FALSE;
        // The flag is cleared before the bounds check, so it is cleared even when nothing is
        // published.
        flag.setValue(valueOf);
        TextFieldRecord record = this.state;
        int index = this.index;
        // Only the upper bound is tested, so a negative index also passes.
        if (index < record.items.size()) {
            final Integer num = index;
            Jf.n0_2 updates = this.state.updates;
            updates.getClass();
            updates.j(null, num);
        }
        return Unit.INSTANCE;
    }
}
