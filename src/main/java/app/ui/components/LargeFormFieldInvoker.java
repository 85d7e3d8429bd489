/*
 * Stores a StyledText call's eleven arguments and two flag ints, and repeats that call on each
 * invoke with the given Composer. The fields are final, so each call sees the same captured
 * values. Only the first flag int is reworked, by forcing bit 0 and passing it through
 * updateChangedFlags; the second goes straight through.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeFormFieldInvoker implements Function2 {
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
     * Source of the first changed value, with bit 0 forced on at invoke.
     */
    public final int flagsA;
    /**
     * Passed to StyledText unchanged, after the updated value.
     */
    public final int flagsB;

    /**
     * Parameter order matches both the field order and StyledText's order, so values line up
     * position by position.
     */
    public LargeFormFieldInvoker(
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
        int flagsB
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
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // For example, a flagsA of 8 becomes 9, then goes into updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        String value = this.label;
        Modifier fieldModifier = this.modifier;
        long background = this.backgroundColor;
        long content = this.contentColor;
        long border = this.borderColor;
        // The FontWeight held in the field named shape is passed to StyledText in sixth position.
        FontWeight weight = this.shape;
        long elevationValue = this.elevation;
        int lines = this.maxLines;
        boolean isEnabled = this.enabled;
        int type = this.keyboardType;
        Function1 onChange = this.onValueChange;
        int flagsB = this.flagsB;
        // The call is positional: the three color longs and the elevation long have the same type,
        // so reordering them would still compile but would misplace values.
        TextComposablesKt.StyledText(value, fieldModifier, background, content, border, weight, elevationValue, lines, isEnabled, type, onChange, composer, changedFlags, flagsB);
        return Unit.INSTANCE;
    }
}
