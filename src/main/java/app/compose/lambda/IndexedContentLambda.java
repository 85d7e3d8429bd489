/*
 * Holds a modifier, a g_2 item, a flag word and an index. On invoke it calls ItemRenderer.render
 * with them and the i_2 argument.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import M1.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContentLambda implements Function2 {
    public final d_2 modifier;
    public final g_2 item;
    public final int changedFlags;
    public final int index;

    public IndexedContentLambda(d_2 modifier, g_2 item, int changedFlags, int index) {
        this.modifier = modifier;
        this.item = item;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is set on the stored flags before N0_2.a; for example, 10 becomes 11.
        int updated = N0_2.a(changedFlags | 1);
        g_2 item = this.item;
        int index = this.index;
        // The index is the last argument, after the derived flag word, unlike the constructor
        // where it follows changedFlags.
        ItemRenderer.render(modifier, item, composer, updated, index);
        return Unit.INSTANCE;
    }
}
