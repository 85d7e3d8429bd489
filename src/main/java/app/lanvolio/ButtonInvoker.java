/*
 * Captures a SurfaceCardKt.composeSurfaceCard call and repeats it each time it is invoked with a
 * Composer. The captured arguments are a sheet state, an enabled flag, a shape, an elevation,
 * three colors and two composable slots. The modifier slot holds Modifier.Companion, the empty
 * modifier. Every stored value goes out unchanged except the flags.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.material.ModalBottomSheetState;

public final class ButtonInvoker implements Function2 {
    public final Modifier.Companion modifier;
    public final ComposableLambdaImpl label;
    public final ModalBottomSheetState state;
    public final boolean enabled;
    public final CornerBasedShape shape;
    public final float elevation;
    /**
     * Colors are kept as raw long values, the form Compose's inline Color class takes on the JVM,
     * and are forwarded without conversion.
     */
    public final long startColor;
    public final long endColor;
    public final long fontColor;
    public final ComposableLambdaImpl content;
    /**
     * Gets its lowest bit set before updateChangedFlags on every invoke, so 10 becomes 11.
     */
    public final int flags;

    public ButtonInvoker(
            Modifier.Companion modifier,
            ComposableLambdaImpl label,
            ModalBottomSheetState state,
            boolean enabled,
            CornerBasedShape shape,
            float elevation,
            long startColor,
            long endColor,
            long fontColor,
            ComposableLambdaImpl content,
            int flags) {
        this.modifier = modifier;
        this.label = label;
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.startColor = startColor;
        this.endColor = endColor;
        this.fontColor = fontColor;
        this.content = content;
        this.flags = flags;
    }

    /**
     * composerArg must be an Composer and changedArg a non-null Integer, or the casts or unboxing throw
     * before composing.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // label is passed as a Function3 and content as a Function2; ComposableLambdaImpl
        // implements both, so neither cast fails. The final 0 is a fixed value, not taken from any
        // field.
        SurfaceCardKt.composeSurfaceCard(modifier, (kotlin.jvm.functions.Function3) label, state, enabled, shape, elevation, startColor, endColor, fontColor, (Function2) content, composer, updated, 0);
        return Unit.INSTANCE;
    }
}
