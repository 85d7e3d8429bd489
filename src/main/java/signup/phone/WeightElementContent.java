/*
 * Restart lambda for PhoneSignupView.PhoneInputFields. It passes the stored LayoutWeightElement,
 * the composer taken from its first argument and adjusted flags. The second argument is unboxed
 * and otherwise ignored.
 */
package signup.phone;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightElementContent implements Function2 {
    public final PhoneSignupView view;
    public final LayoutWeightElement weight;
    public final int changed;

    public WeightElementContent(PhoneSignupView phoneSignupView, LayoutWeightElement layoutWeightElement, int i) {
        this.view = phoneSignupView;
        this.weight = layoutWeightElement;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs 1 into the stored flags before updateChangedFlags; for example, changed 4 becomes 5.
        this.view.PhoneInputFields(this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
