/*
 * Replays TitleComposables.CountContent for a stored, possibly null Integer count when invoked
 * with a Composer. The second argument is unboxed and discarded, so a null there throws
 * NullPointerException.
 */
package app.countrypicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountInvoker implements Function2 {
    public final Integer count;

    public final int changedFlags;


    public CountInvoker(Integer count, int changedFlags) {
        this.count = count;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // A stored mask of 4 is passed as updateChangedFlags(5).
        TitleComposables.CountContent(this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
