/*
 * Carries the values for an UppercaseText call and repeats it whenever invoke receives a Composer.
 * Here the elevation is an int and there is no FontWeight or keyboard type, and only one changed
 * value is passed after the Composer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls UppercaseText again with the label, the Modifier.Companion value, four long colors,
 * the int elevation, the enabled state, the limit and the change callback.
 */
public final class OutlinedFieldInvoker implements Function2 {
    public final String label;
    /**
     * Its type is Modifier.Companion, so it can hold only that companion object, never a chained
     * Modifier.
     */
    public final Modifier.Companion colors;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    /**
     * Fourth long color. UppercaseText receives it right after the border color.
     */
    public final long focusColor;
    public final int elevation;
    public final boolean enabled;
    /**
     * Passed to UppercaseText in the slot after enabled.
     */
    public final int max;
    public final Function1 onChange;

    public OutlinedFieldInvoker(String label, Modifier.Companion colors, long backgroundColor, long contentColor, long borderColor, long focusColor, int elevation, boolean enabled, int max, Function1 onChange, int unusedFlags) {
        this.label = label;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.focusColor = focusColor;
        this.elevation = elevation;
        this.enabled = enabled;
        this.max = max;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // Derived from the constant 1 on each invoke.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        int maxLines = this.max;
        Function1 onValueChange = this.onChange;
        // Only one flags value follows the Composer here; the order otherwise mirrors the fields.
        TextComposablesKt.UppercaseText(label, colors, backgroundColor, contentColor, borderColor, focusColor, elevation, enabled, maxLines, onValueChange, composer, updated);
        return Unit.INSTANCE;
    }
}
