/*
 * Compose lambda that calls InsuranceListHolder.ListContent with the modifier, item list, callback
 * and flags captured at construction, taking only the Composer from its caller.
 */
package compose.bridge;

import androidx.compose.ui.Modifier;

import core.support.ChangedFlags;
import core.support.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    public ComposableContentInvoker(Modifier modifier, List list, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.items = list;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Modifier modifier = this.modifier;
        // The stored changed value is ORed with 1 before flagsOf, so 6 becomes 7 and 1 stays 1.
        // The defaults value passes through unchanged, and the second invoke argument is unused.
        InsuranceListHolder.ListContent(modifier, this.items, this.callback, composer, ChangedFlags.flagsOf(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
