/*
 * Compose callback that redraws the owner's WeightedBox with the captured weight modifier, passing
 * the modifier, then the Composer, then the updated flags.
 */
package appointment.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedComposableLambda implements Function2 {

    public final TimeSlotScreen owner;
    public final LayoutWeightElement modifier;
    public final int flags;

    public WeightedComposableLambda(TimeSlotScreen owner, LayoutWeightElement modifier, int flags) {
        this.owner = owner;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).intValue();

        // Bit 0 is always set on the captured flags before updating; for example, a captured 4
        // becomes 4 | 1 = 5.
        int totalFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        owner.WeightedBox(modifier, composer, totalFlags);
        return Unit.INSTANCE;
    }
}
