/*
 * Holds every argument of a FieldComponents.ButtonContent call so the call can be replayed later
 * as a Function2 of a composer and an int. On invoke it casts the first argument to C0.i_2 and
 * derives the flags from the stored changedFlags. It then forwards the stored values in
 * constructor order, with the composer and the flags appended.
 */
package app.compose.content;

import C0.N0_2;

import D1.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.Q_2;

import x0.J0_2;

public final class ButtonInvoker implements Function2 {
    public final String text;
    public final Function2 innerContent;
    public final X_2 visualTransformation;
    public final K0.b_2 titleContent;
    public final K0.b_2 leadingContent;
    public final K0.b_2 trailingContent;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final j0.k interactionSource;
    public final Q_2 contentPadding;
    public final r0.a_2 shape;
    public final J0_2 colors;
    public final int changedFlags;

    public ButtonInvoker(
            String text, Function2 innerContent, X_2 visualTransformation, K0.b_2 titleContent,
            K0.b_2 leadingContent, K0.b_2 trailingContent, boolean singleLine, boolean enabled, boolean isError,
            j0.k interactionSource, Q_2 contentPadding, r0.a_2 shape, J0_2 colors, int changedFlags) {
        this.text = text;
        this.innerContent = innerContent;
        this.visualTransformation = visualTransformation;
        this.titleContent = titleContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    /**
     * The int argument is only unboxed, so it must be a non-null Integer; its value does not reach
     * ButtonContent.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object intFlags) {
        C0.i_2 composer = (C0.i_2) composerObj;
        ((Integer) intFlags).intValue();
        // The low bit is set first, so 4 becomes 5 and 5 stays 5 before N0_2.a is applied.
        int flags = N0_2.a(this.changedFlags | 1);

        // Three parameters share the K0.b_2 type and three are boolean, so reordering them here
        // would still compile but pass values to the wrong parameters.
        FieldComponents.ButtonContent(
                text, innerContent, visualTransformation, titleContent, leadingContent, trailingContent,
                singleLine, enabled, isError, interactionSource, contentPadding, shape,
                colors, composer, flags);
        return Unit.INSTANCE;
    }
}
