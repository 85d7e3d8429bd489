/*
 * Restart lambda that re-runs the owner's ActionButton with the Composer it receives; unlike its
 * siblings, it keeps the constructor's int.
 */
package app.consultation3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final ConsultationView owner;
    public final int flags;

    public ComposeLambda3(ConsultationView owner, int i) {
        this.owner = owner;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags are OR-ed with 1 before the update. For example, flags 4 becomes 5 and
        // flags 5 stays 5.
        final int updateChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        owner.ActionButton(updateChanged, composer);
        return Unit.INSTANCE;
    }
}
