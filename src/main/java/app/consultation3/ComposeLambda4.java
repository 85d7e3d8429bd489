/*
 * Restart lambda that re-runs the owner's TopBar, passing the offset captured at construction
 * together with the Composer given as the first argument.
 */
package app.consultation3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    public final ConsultationView owner;
    public final float offset;

    /**
     * The int argument is dropped, so the only state kept is the owner and the offset.
     */
    public ComposeLambda4(final ConsultationView owner, final float offset, int i) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        p1.getClass();
        // The offset is passed first and the flags last, which matches TopBar's parameter order.
        final int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.TopBar(offset, composer, updateChanged);
        return Unit.INSTANCE;
    }
}
