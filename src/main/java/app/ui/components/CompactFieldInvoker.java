/*
 * Captures all of ClickableText's arguments, plus two flag ints, at construction so that invoke
 * can repeat the call with the Composer it is handed. Every field is final and set only in the
 * constructor, so repeated invokes differ only in the Composer. invoke returns Unit once
 * ClickableText returns.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompactFieldInvoker implements Function2 {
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
     * Base of the first changed value: invoke sets bit 0 on it and passes the result through
     * updateChangedFlags.
     */
    public final int flagsA;
    /**
     * Reaches ClickableText exactly as stored, as its last argument, without going through
     * updateChangedFlags.
     */
    public final int flagsB;

    public CompactFieldInvoker(String label, Modifier modifier, long backgroundColor, long contentColor, long borderColor, FontWeight shape, long elevation, int maxLines, boolean enabled, int keyboardType, Function1 onValueChange, int flagsA, int flagsB) {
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
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // Setting bit 0 changes only even values: a flagsA of 4 becomes 5 before the update, and a
        // flagsA of 5 stays 5.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        Function1 onValueChange = this.onValueChange;
        // Arguments are positional and must follow ClickableText's parameter order. The three
        // color longs and the elevation long share a type, so a swap among them would still
        // compile.
        TextComposablesKt.ClickableText(label, modifier, backgroundColor, contentColor, borderColor, shape, elevation, maxLines, enabled, keyboardType, onValueChange, composer, updated, flagsB);
        return Unit.INSTANCE;
    }
}
