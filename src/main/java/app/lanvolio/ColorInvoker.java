/*
 * Captures a ScreenContent.composeScreenContent call, with container and content colors,
 * elevation, border width and a composable slot, and repeats it when invoked with a Composer.
 * Modifier.Companion fills the modifier position, and the colors stay raw long values, the JVM
 * form of Compose's inline Color.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorInvoker implements Function2 {
    public final Modifier.Companion host;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final float borderWidth;
    public final ComposableLambdaImpl shape;
    /**
     * Set from the constructor's last argument and sent unchanged as composeScreenContent's final
     * argument.
     */
    public final int changedFlags;

    public ColorInvoker(
            Modifier.Companion host,
            long containerColor,
            long contentColor,
            float elevation,
            float borderWidth,
            ComposableLambdaImpl shape,
            int extraFlags,
            int changedFlags) {
        this.host = host;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags come from the fixed number 1572865 rather than a field, so each call
        // sends the same value.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1572865);
        ScreenContent.composeScreenContent(host, containerColor, contentColor, elevation, borderWidth, (Function2) shape, composer, updated, changedFlags);
        return Unit.INSTANCE;
    }
}
