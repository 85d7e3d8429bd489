/*
 * Returns Unit for kind 0 and null for any other kind, so callers must accept a nullable result.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitOrNullSupplier implements Function0 {
    public final int kind;

    public UnitOrNullSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 breaks out of the switch and reaches the Unit return at the end.
            case 0:
                break;
            default:
                // Value is read but not used; this kind yields no value.
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE;
                return null;
        }
        return Unit.INSTANCE;
    }
}
