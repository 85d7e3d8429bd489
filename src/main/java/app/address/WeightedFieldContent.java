/*
 * Compose restart lambda that calls showBody again with the captured LayoutWeightElement, the
 * supplied Composer and updated flags. The body is therefore redrawn with the same weight modifier
 * it first received.
 */
package app.address;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedFieldContent implements Function2 {
    public final AddressSheetViewModel owner;
    /**
     * The changed mask from the first call; it is OR-ed with 1 on each restart.
     */
    public final int flags;
    public final LayoutWeightElement weight;

    public WeightedFieldContent(AddressSheetViewModel addressSheetViewModel, LayoutWeightElement layoutWeightElement, int i) {
        this.owner = addressSheetViewModel;
        this.weight = layoutWeightElement;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LayoutWeightElement layoutWeightElement = this.weight;
        // The argument order here is weight, composer, then flags, which differs from the other
        // show methods that take flags first.
        this.owner.showBody(layoutWeightElement, composer, a);
        return Unit.INSTANCE;
    }
}
