/*
 * A Function2 of a Composer and an int whose $r8$classId picks one of two composables. Id 0 calls
 * SheetContent with a stored Function3. Any other id calls typeField with a stored
 * AddressScreenState.
 */
package app.ui.components;

import address.state.AddressScreenKt;
import address.state.AddressScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchActionLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * The first int is dropped and the second selects the branch.
     */
    public /* synthetic */ SwitchActionLambda(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // In this branch f$0 must be a Function3; the changed flags are fixed at
                // updateChangedFlags(7).
                BottomSheetKt.SheetContent((kotlin.jvm.functions.Function3) this.f$0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // In this branch f$0 must be an AddressScreenState; note that the Composer is
                // passed before the flags, unlike the SettingsViewModel calls.
                AddressScreenKt.typeField((AddressScreenState) this.f$0, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
