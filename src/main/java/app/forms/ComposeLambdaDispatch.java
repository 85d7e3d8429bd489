/*
 * Acts as a two-argument recomposition callback that re-runs one composable on the stored target
 * with the supplied Composer. Kind 0 calls SettingsViewModel.renderDropdown, and any other kind
 * calls TimeSlotScreen.SlotsSection. The boxed changed argument is unboxed and discarded, and each
 * branch passes updateChangedFlags(1) as the mask.
 */
package app.forms;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import appointment.ui.TimeSlotScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatch implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * arity is dropped, so only kind and target affect invoke.
     */
    public ComposeLambdaDispatch(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // kind selects which composable is re-invoked on recomposition
        switch (kind) {
            case 0: {
                SettingsViewModel self = (SettingsViewModel) target;
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                self.renderDropdown(mask, c);
                return Unit.INSTANCE;
            }
            default: {
                // For any nonzero kind, target must be a TimeSlotScreen or the cast throws
                // ClassCastException.
                TimeSlotScreen self = (TimeSlotScreen) target;
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                self.SlotsSection(mask, c);
                return Unit.INSTANCE;
            }
        }
    }
}
