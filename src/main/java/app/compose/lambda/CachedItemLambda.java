/*
 * Stores a c_2 page cache, a Function1 for item selection and two Function0 callbacks. On invoke
 * it forwards them in constructor order to SectionRenderer.renderCachedItem, followed by the i_2
 * argument and N0_2.a(1).
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import m9.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedItemLambda implements Function2 {
    public final c_2 pageCache;
    public final Function1 onItemSelected;
    public final Function0 onBack;
    public final Function0 onConfirm;

    public CachedItemLambda(c_2 pageCache, Function1 onItemSelected, Function0 onBack, Function0 onConfirm, int changedFlags) {
        this.pageCache = pageCache;
        this.onItemSelected = onItemSelected;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        int updated = N0_2.a(1);
        c_2 pageCache = this.pageCache;
        Function0 onBack = this.onBack;
        Function0 onConfirm = this.onConfirm;
        // The two Function0 values share one type, so swapping onBack and onConfirm here would
        // still compile; their order must be kept by hand to match the constructor.
        SectionRenderer.renderCachedItem(pageCache, this.onItemSelected, onBack, onConfirm, composer, updated);
        return Unit.INSTANCE;
    }
}
