/*
 * Compose content lambda that re-invokes InsFragment.renderContent with the Composer it receives.
 * The second argument is unboxed and ignored, and the changed flags handed on always come from
 * updateChangedFlags(1), whatever int the caller passed.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fr.galrelor.presentation.ins.InsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsStateHandler implements Function2 {
    public final InsFragment fragment;

    public InsStateHandler(InsFragment fragment, int changed) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        this.fragment.renderContent(composer, updated);
        return Unit.INSTANCE;
    }
}
