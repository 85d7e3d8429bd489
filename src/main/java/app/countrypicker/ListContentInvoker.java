package app.countrypicker;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays IconComposables.ListContent for the captured list and enabled flag.
 */
public final class ListContentInvoker implements Function2 {
    public final List items;
    public final boolean isEnabled;

    public ListContentInvoker(int changed, List items, boolean isEnabled) {
        this.items = items;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.i_2 c = (C0.i_2) obj;
        ((Integer) obj2).getClass();
        // Flags are built from the constant 1; this class keeps no caller flags.
        IconComposables.ListContent(this.items, this.isEnabled, c, C0.N0_2.a(1));
        return Unit.INSTANCE;
    }
}
