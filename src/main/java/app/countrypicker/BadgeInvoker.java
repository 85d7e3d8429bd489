/*
 * Replays BasicComposables.BadgeContent with a stored count, label, duration and visibility when
 * invoked with a Composer and an Integer. The Integer's value is unused, but a null or non-Integer
 * second argument throws, and the result is Unit.
 */
package app.countrypicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeInvoker implements Function2 {
    public final Integer count;
    public final String label;
    public final long durationMillis;
    public final boolean isVisible;

    public final int changedFlags;


    public BadgeInvoker(Integer count, String label, long durationMillis, boolean isVisible, int changedFlags) {
        this.count = count;
        this.label = label;
        this.durationMillis = durationMillis;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // count is a boxed Integer and may be passed on as null; the mask gets bit 0 set, so 0
        // becomes 1, before updateChangedFlags.
        BasicComposables.BadgeContent(this.count, this.label, this.durationMillis, this.isVisible, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
