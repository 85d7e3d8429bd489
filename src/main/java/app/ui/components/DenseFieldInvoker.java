/*
 * Stores every argument of an OverflowText call together with three flag ints, and replays the
 * call whenever invoke receives a Composer. Two of the flag ints are reworked through
 * updateChangedFlags on each invoke, and the third is passed through as given. Because every field
 * is final, each invoke repeats the same values.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DenseFieldInvoker implements Function2 {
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
     * Bit 0 is set on this value before updateChangedFlags turns it into the first changed
     * argument.
     */
    public final int flagsA;
    /**
     * Passed through updateChangedFlags as is, with no bit forced, to become the second changed
     * argument.
     */
    public final int flagsB;
    /**
     * Handed to OverflowText untouched as its final argument.
     */
    public final int flagsC;

    public DenseFieldInvoker(String label, Modifier modifier, long backgroundColor, long contentColor, long borderColor, FontWeight shape, long elevation, int maxLines, boolean enabled, int keyboardType, Function1 onValueChange, int flagsA, int flagsB, int flagsC) {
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
        // For example, a flagsA of 0 enters updateChangedFlags as 1, and a flagsA of 3 enters as
        // 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int changedB = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        Function1 onValueChange = this.onValueChange;
        // The order must match OverflowText: the eleven captured values, the Composer, then the
        // two updated ints and flagsC.
        TextComposablesKt.OverflowText(label, modifier, backgroundColor, contentColor, borderColor, shape, elevation, maxLines, enabled, keyboardType, onValueChange, composer, changed, changedB, flagsC);
        return Unit.INSTANCE;
    }
}
