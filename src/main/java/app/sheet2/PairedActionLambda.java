/*
 * Composable lambda that defers an Item call. It keeps the receiver, the Item value and two
 * callbacks, and on invoke calls Item on that receiver with them.
 */
package app.sheet2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays Item on the held Item.Companion, passing the held cell and both callbacks in order.
 */
public final class PairedActionLambda implements Function2 {
    public final Item.Companion holder;
    public final Item state;
    public final Function0 onFirst;
    public final Function0 onSecond;

    public PairedActionLambda(Item.Companion holder, Item state, Function0 onFirst, Function0 onSecond, int changed) {
        this.holder = holder;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Order matters: onFirst and onSecond go in as the second and third arguments. The changed
        // flags are always the constant 3073 through updateChangedFlags, so changedArg does not
        // affect them.
        this.holder.Item(this.state, this.onFirst, this.onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
