/*
 * Bundles a c_2 page cache with four callbacks, three Function1 and one Function0. Each invoke
 * replays them into SectionRenderer.renderCachedEdit with the i_2 argument. The callbacks are
 * stored as given and only passed through; this class calls none of them itself.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import m9.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedEditLambda implements Function2 {
    public final c_2 pageCache;
    public final Function1 onEdit;
    public final Function1 onChange;
    public final Function1 onRemove;
    public final Function0 onDone;

    public CachedEditLambda(c_2 pageCache, Function1 onEdit, Function1 onChange, Function1 onRemove, Function0 onDone, int changedFlags) {
        this.pageCache = pageCache;
        this.onEdit = onEdit;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The input to N0_2.a is the literal 1, not a stored flag word, because the constructor's
        // flag argument is not kept.
        int updated = N0_2.a(1);
        c_2 pageCache = this.pageCache;
        Function1 onRemove = this.onRemove;
        Function0 onDone = this.onDone;
        SectionRenderer.renderCachedEdit(pageCache, this.onEdit, this.onChange, onRemove, onDone, composer, updated);
        return Unit.INSTANCE;
    }
}
