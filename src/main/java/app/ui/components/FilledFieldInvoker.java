/*
 * Captures the label, Modifier, colors, FontWeight, elevation, limit, enabled state, keyboard type
 * and change callback of a PlainText call so that invoke can run it again with a new Composer. All
 * fields are final, so every invoke repeats identical values and returns Unit afterwards.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilledFieldInvoker implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    /**
     * Holds a FontWeight. PlainText receives it as its sixth argument.
     */
    public final FontWeight shape;
    public final long elevation;
    /**
     * Passed to PlainText as the int argument that follows elevation.
     */
    public final int max;
    public final boolean enabled;
    public final int type;
    /**
     * Becomes PlainText's callback argument. It is handed over unchanged.
     */
    public final Function1 onChange;

    public FilledFieldInvoker(String label, Modifier modifier, long backgroundColor, long contentColor, long borderColor, FontWeight shape, long elevation, int max, boolean enabled, int type, Function1 onChange, int unusedFlags) {
        this.label = label;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.elevation = elevation;
        this.max = max;
        this.enabled = enabled;
        this.type = type;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // The first changed value is derived from the constant 1 only, independent of any captured
        // field.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        int keyboardType = this.type;
        Function1 onValueChange = this.onChange;
        // type is passed as keyboardType. The three long colors and the long elevation are
        // positional, so a swap among them still compiles.
        // PlainText has eleven parameters, so it takes a second changed int (for the eleventh); 0 leaves
        // it unknown.
        TextComposablesKt.PlainText(label, modifier, backgroundColor, contentColor, borderColor, shape, elevation, max, enabled, keyboardType, onValueChange, composer, updated, 0);
        return Unit.INSTANCE;
    }
}
