/*
 * Holds the full argument list of a FieldComponents.InputContent call and replays it as a
 * Function2 of a composer and an int. The list runs from the input state and the change callback
 * through the keyboard settings, line limits, shape and colours. Invoking it forwards every stored
 * value in constructor order, with the composer and a flags value appended.
 */
package app.compose.content;

import D1.I_2;
import D1.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.N0_2;
import s0.O0_2;

import x0.J0_2;

import text.platform.S_2;

public final class ContentInvoker implements Function2 {
    public final I_2 inputState;
    public final Function1 onValueChange;
    public final androidx.compose.ui.d_2 modifier;
    public final boolean enabled;
    public final S_2 textStyle;
    public final K0.b_2 titleContent;
    public final K0.b_2 leadingContent;
    public final K0.b_2 trailingContent;
    public final boolean isError;
    public final String supportingText;
    public final X_2 visualTransformation;
    public final O0_2 keyboardOptions;
    public final N0_2 keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines and minLines are stored without checks; any consistency between them is left to
     * InputContent.
     */
    public final int maxLines;
    public final int minLines;
    public final j0.k interactionSource;
    public final r0.a_2 shape;
    public final J0_2 colors;

    public ContentInvoker(
            I_2 inputState, Function1 onValueChange, androidx.compose.ui.d_2 modifier, boolean enabled,
            S_2 textStyle, K0.b_2 titleContent, K0.b_2 leadingContent, K0.b_2 trailingContent,
            boolean isError, String supportingText, X_2 visualTransformation, O0_2 keyboardOptions,
            N0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, j0.k interactionSource,
            r0.a_2 shape, J0_2 colors, int changedFlags) {
        this.inputState = inputState;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.titleContent = titleContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.isError = isError;
        this.supportingText = supportingText;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
    }

    /**
     * The int argument must be a non-null Integer because it is unboxed, but the flags passed on
     * do not depend on it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object intFlags) {
        C0.i_2 composer = (C0.i_2) composerObj;
        ((Integer) intFlags).intValue();
        // N0_2.a receives the constant 1 here, so every invocation passes the same flags whatever
        // the caller supplies.
        int flags = C0.N0_2.a(1);

        // The three K0.b_2 slots share a type, as do maxLines and minLines, so a swapped argument
        // here compiles but lands in the wrong parameter.
        FieldComponents.InputContent(
                inputState, onValueChange, modifier, enabled, textStyle, titleContent, leadingContent,
                trailingContent, isError, supportingText, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, colors, composer, flags);
        return Unit.INSTANCE;
    }
}
