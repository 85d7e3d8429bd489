/*
 * Compose callback that redraws the owner's Toolbar. It passes the flags from
 * updateChangedFlags(1) first and the Composer second.
 */
package appointment.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionComposableLambda2 implements Function2 {

    public final TimeSlotScreen owner;

    public SectionComposableLambda2(TimeSlotScreen owner, int arity) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).intValue();

        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.Toolbar(flags, composer);
        return Unit.INSTANCE;
    }
}
