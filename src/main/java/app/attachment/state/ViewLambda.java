/*
 * Compose restart lambda that reruns MainScreen.drawSwitchItem with the composer it is given.
 */
package app.attachment.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewLambda implements Function2 {
    public final /* synthetic */ MainScreen owner;

    /**
     * The int argument is accepted but not stored.
     */
    public ViewLambda(MainScreen owner, int unused) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Flags are always rebuilt from 1, never from a value captured at construction.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.drawSwitchItem(updatedFlags, composer);
        return Unit.INSTANCE;
    }
}
