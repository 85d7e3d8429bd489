/*
 * Captures every LinkText argument and three flag ints, and calls LinkText again with them on each
 * invoke. Two flag ints are reworked inline, and the third goes through as stored. Since all
 * fields are final, each invoke repeats the same values with the newly received Composer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldInvoker implements Function2 {
    public final String placeholder;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final FontWeight shape;
    public final long elevation;
    /**
     * Filled from the constructor parameter named flags2, and passed to LinkText in the slot after
     * elevation.
     */
    public final int maxLines;
    public final boolean enabled;
    public final int keyboardType;
    public final Function1 onValueChange;
    /**
     * Bit 0 is set on it before updateChangedFlags.
     */
    public final int flagsA;
    /**
     * Passed through updateChangedFlags without any bit forced.
     */
    public final int flagsB;
    /**
     * Handed to LinkText untouched, last.
     */
    public final int flagsC;

    public SearchFieldInvoker(String placeholder, Modifier modifier, long backgroundColor, long contentColor, long borderColor, FontWeight shape, long elevation, int flags2, boolean enabled, int keyboardType, Function1 onValueChange, int flagsA, int flagsB, int flagsC) {
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.elevation = elevation;
        this.maxLines = flags2;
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
        // Arguments evaluate left to right, so flagsA | 1 is updated before flagsB. For example, a
        // flagsA of 2 enters as 3, and a flagsB of 2 enters as 2.
        TextComposablesKt.LinkText(placeholder, modifier, backgroundColor, contentColor, borderColor, shape, elevation, maxLines, enabled, keyboardType, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
