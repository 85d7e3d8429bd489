/*
 * Compose restart lambda that reruns RelationSelectorView.composeLabel with the
 * LayoutWeightElement and label text captured when the scope was built, so the restarted label
 * keeps the same weight and text.
 */
package app.consult.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedLayoutLambda implements Function2 {
    public final /* synthetic */ RelationSelectorView owner;
    public final /* synthetic */ LayoutWeightElement weightElement;
    public final /* synthetic */ String text;
    public final /* synthetic */ int flags;

    public WeightedLayoutLambda(RelationSelectorView owner, LayoutWeightElement weightElement, String text, int flags) {
        this.owner = owner;
        this.weightElement = weightElement;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The saved flags get bit 0 set before updateChangedFlags; for example, saved 2 becomes 3,
        // and saved 3 stays 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LayoutWeightElement weightElement = this.weightElement;
        String text = this.text;
        // The weight element, text, composer and flags go to composeLabel in that order.
        owner.composeLabel(weightElement, text, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
