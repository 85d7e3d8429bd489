/*
 * Compose callback that redraws the owner's ConsentInfoView with the captured weight modifier and
 * flags captured when this object was built.
 */
package app.signup2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedLayoutLambda implements Function2 {

    public final SignupViewModel owner;
    public final LayoutWeightElement modifier;
    public final int changedFlags;

    public WeightedLayoutLambda(SignupViewModel owner, LayoutWeightElement modifier, int changedFlags) {
        this.owner = owner;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).intValue();

        // Bit 0 is forced on over the captured flags before they are passed on; for example, a
        // captured 6 becomes 6 | 1 = 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        owner.ConsentInfoView(modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
