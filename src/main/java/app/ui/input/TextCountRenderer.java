/*
 * Replays TextCountComposable.TextCount with a captured string and a boxed count, adding the
 * Composer given to invoke.
 */
package app.ui.input;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextCountRenderer implements Function2 {
    public final String text;
    /**
     * Boxed, so it can hold null; it is passed on without unboxing.
     */
    public final Integer count;

    public TextCountRenderer(String text, Integer count, int changed) {
        this.text = text;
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
        TextCountComposable.TextCount(text, count, composer, flags);
        return Unit.INSTANCE;
    }
}
