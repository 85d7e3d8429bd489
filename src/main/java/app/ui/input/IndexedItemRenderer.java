/*
 * Replays ListComposables.IndexedItem with a captured MutableStateFlow, enabled flag, position and
 * total, using the Composer given to invoke. The flow object itself is passed, not a snapshot of
 * its value, so IndexedItem sees whatever the flow holds when it runs.
 */
package app.ui.input;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedItemRenderer implements Function2 {
    public final MutableStateFlow stateFlow;
    public final boolean enabled;
    public final int index;
    public final int count;

    public IndexedItemRenderer(MutableStateFlow flow, boolean enabled, int index, int count, int changed) {
        this.stateFlow = flow;
        this.enabled = enabled;
        this.index = index;
        this.count = count;
    }

    /**
     * Requires a non-null Integer second argument; the mask passed on is the constant 1.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        int position = index;
        int total = count;
        ListComposables.IndexedItem(stateFlow, enabled, position, total, composer, flags);
        return Unit.INSTANCE;
    }
}
