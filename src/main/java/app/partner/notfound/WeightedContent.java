/*
 * Composable content lambda that draws the benefits body inside a weighted layout element. It
 * keeps the view model, the weight and the caller's changed flags, and it replays the Body call
 * with them.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedContent implements Function2 {
    public final BenefitsViewModel viewModel;
    public final LayoutWeightElement weight;
    public final int changedFlags;

    public WeightedContent(BenefitsViewModel viewModel, LayoutWeightElement weight, int changedFlags) {
        this.viewModel = viewModel;
        this.weight = weight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is OR'd into the stored flags before conversion: for changedFlags = 6 the
        // helper receives 7, and for 5 it stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        LayoutWeightElement weight = this.weight;
        // Body takes the weight element first, then the composer, then the mask.
        viewModel.Body(weight, composer, changed);
        return Unit.INSTANCE;
    }
}
