/*
 * Replays composeDot on the stored RelationSelectorView with the flags saved at construction.
 * ConsultStepOne, Two and Three follow the same shape for composeChips, composeIcon and
 * composeRow.
 */
package app.consult.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that reruns RelationSelectorView.composeDot for this scope.
 */
public final class ConsultStepFourLambda implements Function2 {
    public final /* synthetic */ RelationSelectorView owner;
    public final /* synthetic */ int flags;

    public ConsultStepFourLambda(RelationSelectorView owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 0 is set on the saved flags first; for example, saved 2 becomes 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        owner.composeDot(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
