/*
 * Carries a c_2 page cache, a Function1 and a Function0 into
 * SectionRenderer.renderCachedSelection, supplying the i_2 received at invoke time and the result
 * of N0_2.a(1).
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import m9.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedSelectionLambda implements Function2 {
    public final c_2 pageCache;
    public final Function1 onSelected;
    public final Function0 onRetry;

    public CachedSelectionLambda(c_2 pageCache, Function1 onSelected, Function0 onRetry, int changedFlags) {
        this.pageCache = pageCache;
        this.onSelected = onSelected;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        int updated = N0_2.a(1);
        // The fields are read straight from this instead of being copied to locals; the result is
        // the same because all of them are final.
        SectionRenderer.renderCachedSelection(this.pageCache, this.onSelected, this.onRetry, composer, updated);
        return Unit.INSTANCE;
    }
}
