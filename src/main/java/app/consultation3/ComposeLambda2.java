/*
 * Restart lambda that re-runs the owner's Body composable, passing the modifier captured at
 * construction and the Composer given as the first argument.
 */
package app.consultation3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final ConsultationView owner;
    public final androidx.compose.ui.d_2 modifier;

    /**
     * The int argument is discarded, so only the owner and the modifier are kept.
     */
    public ComposeLambda2(final ConsultationView owner, final androidx.compose.ui.d_2 modifier, int i) {
        this.owner = owner;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The second argument is not used except for this null check, which throws
        // NullPointerException on null.
        p1.getClass();
        final int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.Body(modifier, composer, updateChanged);
        return Unit.INSTANCE;
    }
}
