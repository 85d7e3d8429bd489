/*
 * Acts as a recomposition callback that calls SettingsViewModel.renderWeightedRow with a captured
 * LayoutWeightElement and the Composer. The stored flags are combined with 1 before
 * updateChangedFlags, so bit 0 is always set; for example, flags 6 becomes 7 before the update.
 */
package app.forms;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedContentLambda implements Function2 {
    public final SettingsViewModel owner;
    public final LayoutWeightElement weight;
    public final int flags;

    public WeightedContentLambda(SettingsViewModel owner, LayoutWeightElement weight, int flags) {
        this.owner = owner;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        int mask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LayoutWeightElement scope = weight;
        owner.renderWeightedRow(scope, c, mask);
        return Unit.INSTANCE;
    }
}
