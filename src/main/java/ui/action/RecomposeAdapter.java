/*
 * Holds the arguments of one DialogContentKt.DialogContent call (a DialogState, ScrimColors, a
 * Modifier, an action callback and a ComposableLambdaImpl) and issues the call again against the
 * Composer given to invoke.
 */
package ui.action;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAdapter implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final DialogState host;
    public final Modifier modifier;
    /**
     * Handed to DialogContent uninvoked; this class never calls it itself.
     */
    public final Function0<Unit> onAction;
    public final ComposableLambdaImpl provider;
    public final ScrimColors style;

    public RecomposeAdapter(DialogState dialogState, ScrimColors scrimColors, Modifier modifier, Function0<Unit> function0, ComposableLambdaImpl composableLambda2, int i) {
        this.host = dialogState;
        this.style = scrimColors;
        this.modifier = modifier;
        this.onAction = function0;
        this.provider = composableLambda2;
        // Flags come from the constructor's last parameter; for a stored 10, updateChangedFlags
        // receives 11.
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing a null Integer throws NullPointerException before DialogContent is reached.
        num.intValue();
        // The low bit of changed is always set in the value handed to updateChangedFlags, and the Integer
        // argument plays no part in it.
        DialogContentKt.DialogContent(this.host, this.style, this.modifier, this.onAction, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
