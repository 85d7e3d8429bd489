/*
 * Composable lambda that captures the arguments of one CircleSurface call and issues that call
 * again with them each time it is invoked with a Composer.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Replays ButtonComponents.CircleSurface with the held modifier, elevation, color and content.
 */
public final class ElevatedBoxLambda implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final long color;
    public final ComposableLambda content;
    /**
     * Changed bits from the caller. invoke ORs in 1 before updateChangedFlags, so for example 4
     * becomes 5.
     */
    public final int flags;

    public ElevatedBoxLambda(Modifier modifier, float elevation, long color, ComposableLambda content, int flags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // content is cast to Function3, so the held ComposableLambda must accept three arguments.
        // The last argument is always 0, and changedArg does not affect the call.
        ButtonComponents.INSTANCE.CircleSurface(this.modifier, this.elevation, this.color, (kotlin.jvm.functions.Function3) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
