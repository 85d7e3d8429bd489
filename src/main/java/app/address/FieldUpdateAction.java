/*
 * Compose restart lambda that calls showLayout on the owner again with the Composer it receives.
 */
package app.address;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldUpdateAction implements Function2 {
    public final AddressSheetViewModel owner;

    /**
     * The int argument is unused, so the changed mask is built from 1 alone.
     */
    public FieldUpdateAction(AddressSheetViewModel addressSheetViewModel, int i) {
        this.owner = addressSheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With bit 1 set, Compose treats the parameters as changed and re-executes showLayout.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        this.owner.showLayout(a, composer);
        return Unit.INSTANCE;
    }
}
