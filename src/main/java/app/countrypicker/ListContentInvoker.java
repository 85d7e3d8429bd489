/*
 * Replays IconComposables.ListContent with a stored List and enabled flag when invoked with a
 * Composer and an Integer.
 */
package app.countrypicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentInvoker implements Function2 {
    public final List items;
    public final boolean isEnabled;

    public ListContentInvoker(int changed, List items, boolean isEnabled) {
        this.items = items;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is the constant 1 run through updateChangedFlags, and the List is
        // passed on as the same reference the constructor received.
        IconComposables.ListContent(this.items, this.isEnabled, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
