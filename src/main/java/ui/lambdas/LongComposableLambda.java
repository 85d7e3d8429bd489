/*
 * Restart lambda for SsnEvent.SsnEventWithValue. It forwards the stored long value, content
 * callback, modifier and number, plus the Composer from its first argument and adjusted flags. The
 * second argument is only unboxed.
 */
package ui.lambdas;

import core.support.ChangedFlags;
import core.support.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongComposableLambda implements Function2 {
    public final Function0 content;
    public final int number;
    public final int changed;
    public final Modifier modifier;
    public final long value;

    /**
     * Argument order differs from field order: value, content, modifier, number, then changed.
     */
    public LongComposableLambda(long j, Function0 function0, Modifier modifier, int number, int changed) {
        this.value = j;
        this.content = function0;
        this.modifier = modifier;
        this.number = number;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 sets bit 0; for example, 8 becomes 9.
        int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        int number = this.number;
        Modifier modifier = this.modifier;
        // number goes before the composer, and the flags come last.
        SsnEvent.SsnEventWithValue(this.value, this.content, modifier, number, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
