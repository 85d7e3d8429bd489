/*
 * Holds all eleven ShadowedText arguments and three flag ints, and replays ShadowedText with them
 * on every invoke. Two of the flag ints are reworked inline inside the call's argument list, and
 * the third is passed as stored. Every field is final and set once in the constructor, so repeated
 * invokes differ only in the Composer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedSearchInvoker implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final FontWeight shape;
    public final long elevation;
    public final int maxLines;
    public final boolean enabled;
    public final int keyboardType;
    public final Function1 onValueChange;
    /**
     * Bit 0 is forced on before updateChangedFlags in invoke.
     */
    public final int flagsA;
    /**
     * Sent through updateChangedFlags with no bit forced.
     */
    public final int flagsB;
    /**
     * Reaches ShadowedText untouched, as the final argument.
     */
    public final int flagsC;

    /**
     * Parameter order equals field order and ShadowedText's argument order, so each value stays in
     * its position.
     */
    public OutlinedSearchInvoker(
        String label,
        Modifier modifier,
        long backgroundColor,
        long contentColor,
        long borderColor,
        FontWeight shape,
        long elevation,
        int maxLines,
        boolean enabled,
        int keyboardType,
        Function1 onValueChange,
        int flagsA,
        int flagsB,
        int flagsC
    ) {
        this.label = label;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.elevation = elevation;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.keyboardType = keyboardType;
        this.onValueChange = onValueChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // Copies each field into a local. The call below reads the locals for the captured values
        // but reads the flag fields directly.
        String value = this.label;
        Modifier modifier = this.modifier;
        long backgroundColor = this.backgroundColor;
        long contentColor = this.contentColor;
        long borderColor = this.borderColor;
        FontWeight shape = this.shape;
        long elevation = this.elevation;
        int maxLines = this.maxLines;
        boolean enabled = this.enabled;
        int keyboardType = this.keyboardType;
        Function1 onValueChange = this.onValueChange;
        // Java evaluates arguments left to right, so updateChangedFlags runs on flagsA | 1 before
        // it runs on flagsB. For example, a flagsA of 0 enters as 1, while a flagsB of 0 enters as
        // 0.
        TextComposablesKt.ShadowedText(value, modifier, backgroundColor, contentColor, borderColor, shape, elevation, maxLines, enabled, keyboardType, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
