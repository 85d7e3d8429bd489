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
 * Holds all inputs of TextFieldWithDefaults so the field can be redrawn with only a composer
 * supplied. The values never change after construction.
 */
public final class InputFieldRenderer implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final S_2 textStyle;
    public final String placeholder;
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
    public final boolean isError;
    public final String supportingText;
    public final int imeAction;

    /**
     * $imeAction comes after flags, as the very last parameter. Both are ints, so swapping them at
     * a call site still compiles.
     */
    public InputFieldRenderer(androidx.compose.ui.d_2 $modifier, String $value, Function1 $onValueChange, boolean $enabled, S_2 $textStyle, String $placeholder, boolean $readOnly, X_2 $visualTransformation, O0_2 $keyboardOptions, N0_2 $keyboardActions, boolean $singleLine, int $maxLines, int $minLines, j0.k $interactionSource, r0.a_2 $shape, J0_2 $colors, boolean $isError, String $supportingText, int flags, int $imeAction) {
        this.modifier = $modifier;
        this.value = $value;
        this.onValueChange = $onValueChange;
        this.enabled = $enabled;
        this.textStyle = $textStyle;
        this.placeholder = $placeholder;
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
        this.isError = $isError;
        this.supportingText = $supportingText;
        this.imeAction = $imeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // Two trailing ints follow the composer: a fixed 7, then the stored imeAction, both
        // wrapped by C0.N0_2.a. C0 is written out because the imported N0_2 is the s0 type used
        // for keyboardActions.
        TextFieldKt.TextFieldWithDefaults(this.modifier, this.value, this.onValueChange, this.enabled, this.textStyle, this.placeholder, this.readOnly, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.isError, this.supportingText, $composer, C0.N0_2.a(7), C0.N0_2.a(this.imeAction));
        return Unit.a;
    }
}
