package app.sheet.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Zero-arg callback that passes a fixed view action to the select handler. */
public final class SheetItemThunk implements Function0 {
    public final Function1 onSelect;

    public SheetItemThunk(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Every call forwards the same static field, so this callback carries no per-item data.
        // The handler's result is dropped.
        onSelect.invoke(com.stripe.android.selmenix.d_2.e_2.a);
        return Unit.INSTANCE;
    }
}
