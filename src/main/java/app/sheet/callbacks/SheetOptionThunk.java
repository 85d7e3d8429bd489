package app.sheet.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Zero-arg callback that passes a fixed view action to the select handler. */
public final class SheetOptionThunk implements Function0 {
    public final Function1 onSelect;

    public SheetOptionThunk(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Every call forwards the same static field, so no per-option data is carried. The
        // handler's result is dropped.
        onSelect.invoke(com.stripe.android.selmenix.d_2.a_2.a);
        return Unit.INSTANCE;
    }
}
