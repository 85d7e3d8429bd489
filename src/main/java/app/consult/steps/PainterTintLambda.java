/*
 * Compose restart lambda that reruns RelationSelectorView.composeBox with the long color and the
 * painter field captured when the scope was built.
 */
package app.consult.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import K0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterTintLambda implements Function2 {
    public final /* synthetic */ RelationSelectorView owner;
    public final /* synthetic */ long color;
    public final /* synthetic */ b_2 painter;
    public final /* synthetic */ int flags;

    public PainterTintLambda(RelationSelectorView owner, long color, b_2 painter, int flags) {
        this.owner = owner;
        this.color = color;
        this.painter = painter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 0 is ORed into the saved flags; for example, saved 8 becomes 9.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        long color = this.color;
        b_2 painter = this.painter;
        // Color goes first and painter second, followed by the composer and the updated flags.
        owner.composeBox(color, painter, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
