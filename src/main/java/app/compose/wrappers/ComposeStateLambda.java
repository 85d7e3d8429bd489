/*
 * Compose restart lambda that replays ComposeFunctions.composeState with the six arguments it
 * captured, in constructor order, followed by the composer and updated flags.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.countrypicker.ConfigKey;
import app.countrypicker.ListMapper;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
    public final /* synthetic */ ListMapper source;
    /**
     * Count and limit are both ints passed in that order, so swapping them compiles but feeds
     * composeState the wrong values.
     */
    public final /* synthetic */ int count;
    public final /* synthetic */ int limit;
    public final /* synthetic */ boolean flag;
    /**
     * The Set reference itself is kept, so changes made to that set after construction are visible
     * on the next restart.
     */
    public final /* synthetic */ Set values;
    public final /* synthetic */ ConfigKey selection;
    public final /* synthetic */ int changedFlags;

    public ComposeStateLambda(ListMapper source, int count, int limit, boolean flag, Set values, ConfigKey selection, int changedFlags) {
        this.source = source;
        this.count = count;
        this.limit = limit;
        this.flag = flag;
        this.values = values;
        this.selection = selection;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The saved flags get bit 0 set first; for example, saved 0 gives 1 and saved 8 gives 9.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ListMapper source = this.source;
        int count = this.count;
        int limit = this.limit;
        boolean flag = this.flag;
        Set values = this.values;
        ConfigKey selection = this.selection;
        ComposeFunctions.composeState(source, count, limit, flag, values, selection, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
