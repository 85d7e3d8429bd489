/*
 * Captures an index, a modifier, a click callback and a flag word. On invoke it forwards them to
 * SsnEvent.render with the i_2 argument.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedClickLambda implements Function2 {
    public final int index;
    public final d_2 modifier;
    public final Function0 onClick;
    public final int changedFlags;

    public IndexedClickLambda(int index, d_2 modifier, Function0 onClick, int changedFlags) {
        this.index = index;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The stored flags are ORed with 1 before N0_2.a, so changedFlags 16 gives 17, and 17
        // stays 17.
        int updated = N0_2.a(changedFlags | 1);
        d_2 modifier = this.modifier;
        Function0 onClick = this.onClick;
        // The index leads the argument list, and the i_2 argument comes after the callback.
        SsnEvent.render(index, modifier, onClick, composer, updated);
        return Unit.INSTANCE;
    }
}
