/*
 * Keeps the label, Painter, Modifier, color, progress and enabled flag of a toastContent call, and
 * repeats that call whenever invoke receives a Composer. The fields are final, so each invoke
 * sends the same values.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderInvoker implements Function2 {
    public final String label;
    /**
     * Holds a Painter, which toastContent receives as its second argument.
     */
    public final Painter textStyle;
    public final Modifier modifier;
    public final long color;
    /**
     * Primitive float, so it can never be null.
     */
    public final float progress;
    public final boolean enabled;

    public SliderInvoker(String label, Painter textStyle, Modifier modifier, long color, float progress, boolean enabled, int unusedFlags) {
        this.label = label;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.color = color;
        this.progress = progress;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // The changed value is derived from the constant 1 only.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ToastComposablesKt.toastContent(label, textStyle, modifier, color, progress, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
