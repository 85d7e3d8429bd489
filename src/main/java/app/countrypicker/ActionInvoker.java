/*
 * Captures the arguments of ActionComposables.ActionContent and replays them when called with a
 * Composer and an Integer, the two-argument shape Compose uses to re-run a composable. The Integer
 * is checked only for its type and is otherwise ignored, and the result is always Unit.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final ViewModelHolder actionState;
    public final Modifier modifier;
    public final Function0 onClick;

    public final int changedFlags;


    public ActionInvoker(ViewModelHolder actionState, Modifier modifier2, Function0 onClick, int changedFlags) {
        this.actionState = actionState;
        this.modifier = modifier2;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Modifier modifier2 = this.modifier;
        // Bit 0 is ORed into the stored mask before updateChangedFlags adjusts it, so a stored 6
        // is passed on as updateChangedFlags(7).
        ActionComposables.ActionContent(this.actionState, modifier2, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
