/*
 * Replays BasicComposables.TimedText with stored text, duration and visibility when invoked with a
 * Composer and an Integer.
 */
package app.countrypicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedInvoker implements Function2 {
    public final String text;
    public final long durationMillis;
    public final boolean isVisible;

    public final int changedFlags;

    /**
     * The constructor takes isVisible, text, changedFlags and durationMillis, but TimedText takes
     * text, durationMillis and isVisible; the field names map one order to the other.
     */
    public TimedInvoker(boolean isVisible, String text, int changedFlags, long durationMillis) {
        this.text = text;
        this.durationMillis = durationMillis;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored 2 becomes 3.
        BasicComposables.TimedText(this.text, this.durationMillis, this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
