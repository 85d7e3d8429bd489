/*
 * Restart lambda that re-runs the owner's MethodList composable with the Composer passed in as the
 * first argument.
 */
package app.consultation3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
    public final ConsultationView owner;

    public ComposeLambda5(final ConsultationView owner, int i) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The second argument is only checked for null. The changed flags are fixed at 1 whatever
        // value it carries.
        p1.getClass();
        final int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.MethodList(updateChanged, composer);
        return Unit.INSTANCE;
    }
}
