/*
 * Restart lambda for SsnEvent.SsnEventContent. invoke takes the Composer from its first argument
 * and unboxes and ignores the second. It calls SsnEventContent with the stored modifier and
 * content callback.
 */
package ui.lambdas;

import core.support.ChangedFlags;
import core.support.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final int changed;

    public ComposableLambda(Function0 function0, Modifier modifier, int i) {
        this.content = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags; for example, changed 6 becomes 7.
        int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.content;
        // SsnEventContent takes the flags first, then the composer, modifier and callback.
        SsnEvent.SsnEventContent(iUpdateChangedFlags, composer, this.modifier, function0);
        return Unit.INSTANCE;
    }
}
