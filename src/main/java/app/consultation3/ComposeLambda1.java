/*
 * Restart lambda that re-runs the owner's CheckboxOptions composable with the Composer passed as
 * its first argument.
 */
package app.consultation3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda1 implements Function2 {
    public final ConsultationView owner;

    /**
     * The int argument is not stored, so it has no effect on the call.
     */
    public ComposeLambda1(ConsultationView owner, int i) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The second argument is only null-checked here; getClass throws NullPointerException when
        // it is null.
        p1.getClass();
        // The flags always come from the constant 1 and never from the caller's own changed value.
        final int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.CheckboxOptions(updateChanged, composer);
        return Unit.INSTANCE;
    }
}
