/*
 * Compose restart lambda that calls showSearchField again with the supplied Composer and the
 * stored changed flags, with the lowest bit forced on.
 */
package app.address;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateFlagUpdater implements Function2 {
    public final AddressSheetViewModel state;
    /**
     * The changed mask from the original call, kept so that restarts preserve its bits.
     */
    private final int changed;

    public StateFlagUpdater(AddressSheetViewModel addressSheetViewModel, int changed) {
        this.state = addressSheetViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a stored mask of 6 becomes 6 | 1 = 7 before updateChangedFlags adjusts it, so
        // the call is forced to re-run.
        this.state.showSearchField(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
