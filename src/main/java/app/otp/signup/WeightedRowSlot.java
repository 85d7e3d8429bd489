/*
 * A Compose restart callback that re-runs OtpInputContent on the held OtpScreenHolder. It passes
 * the captured LayoutWeightElement and the Composer it is handed. The Integer argument is unboxed
 * and then ignored.
 */
package app.otp.signup;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedRowSlot implements Function2 {
    public final OtpScreenHolder viewModel;
    /**
     * Passed unchanged as the first argument of OtpInputContent on each invoke, so every
     * recomposition uses the weight captured at construction.
     */
    public final LayoutWeightElement weightElement;

    public WeightedRowSlot(OtpScreenHolder viewModel, LayoutWeightElement weightElement, int changed) {
        this.viewModel = viewModel;
        this.weightElement = weightElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever Integer the composer passes in.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LayoutWeightElement weight = this.weightElement;
        OtpScreenHolder holder = this.viewModel;
        holder.OtpInputContent(weight, composer, changed);
        return Unit.INSTANCE;
    }
}
