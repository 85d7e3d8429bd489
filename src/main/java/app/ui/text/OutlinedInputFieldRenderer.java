package app.ui.text;

import C0.i_2;

import D1.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.N0_2;
import s0.O0_2;

import x0.J0_2;

import text.platform.S_2;

/**
 * Replays TextFieldLayout with the captured arguments and a fresh composer. All sixteen inputs
 * stay unchanged between calls.
 */
public final class OutlinedInputFieldRenderer implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final S_2 textStyle;
    public final String label;
    public final boolean readOnly;
    public final X_2 visualTransformation;
    public final O0_2 keyboardOptions;
    public final N0_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final j0.k interactionSource;
    public final r0.a_2 shape;
    public final J0_2 colors;
    public final int $changed;
    public final int $changed1;

    public OutlinedInputFieldRenderer(androidx.compose.ui.d_2 $modifier, String $value, Function1 $onValueChange, boolean $enabled, S_2 $textStyle, String $label, boolean $readOnly, X_2 $visualTransformation, O0_2 $keyboardOptions, N0_2 $keyboardActions, boolean $singleLine, int $maxLines, int $minLines, j0.k $interactionSource, r0.a_2 $shape, J0_2 $colors, int $changed, int $changed1) {
        this.modifier = $modifier;
        this.value = $value;
        this.onValueChange = $onValueChange;
        this.enabled = $enabled;
        this.textStyle = $textStyle;
        this.label = $label;
        this.readOnly = $readOnly;
        this.visualTransformation = $visualTransformation;
        this.keyboardOptions = $keyboardOptions;
        this.keyboardActions = $keyboardActions;
        this.singleLine = $singleLine;
        this.maxLines = $maxLines;
        this.minLines = $minLines;
        this.interactionSource = $interactionSource;
        this.shape = $shape;
        this.colors = $colors;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // Only $changed gets its lowest bit set, so 2 becomes 3; $changed1 passes through as
        // stored. C0.N0_2 is spelled out because the imported N0_2 is the s0 type used for
        // keyboardActions.
        TextFieldKt.TextFieldLayout(this.modifier, this.value, this.onValueChange, this.enabled, this.textStyle, this.label, this.readOnly, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, $composer, C0.N0_2.a(this.$changed | 1), C0.N0_2.a(this.$changed1));
        return Unit.a;
    }
}
