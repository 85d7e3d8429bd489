/*
 * Holds the arguments of a CellComponents.CellItem call and replays that call as a Function2 of a
 * composer and an int. The stored values include the text field content and its label,
 * placeholder, leading and trailing slots.
 */
package app.compose.content;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.Q_2;

public final class FieldInvoker implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Function2 textField;
    public final K0.b_2 labelContent;
    public final K0.b_2 placeholderContent;
    public final K0.b_2 leadingContent;
    public final K0.b_2 trailingContent;
    public final boolean singleLine;
    /**
     * Forwarded unchanged; no range is enforced on progress here.
     */
    public final float progress;
    public final Q_2 padding;
    public final int changedFlags;

    public FieldInvoker(
            androidx.compose.ui.d_2 modifier, Function2 textField, K0.b_2 labelContent,
            K0.b_2 placeholderContent, K0.b_2 leadingContent, K0.b_2 trailingContent,
            boolean singleLine, float progress, Q_2 padding, int changedFlags) {
        this.modifier = modifier;
        this.textField = textField;
        this.labelContent = labelContent;
        this.placeholderContent = placeholderContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.singleLine = singleLine;
        this.progress = progress;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object intFlags) {
        C0.i_2 composer = (C0.i_2) composerObj;
        ((Integer) intFlags).intValue();
        // The low bit of changedFlags is set before N0_2.a, so 2 becomes 3 while 3 stays 3.
        int flags = N0_2.a(this.changedFlags | 1);

        // The composer and flags come after the stored values, matching CellItem's parameter
        // order.
        CellComponents.CellItem(
                modifier, textField, labelContent, placeholderContent, leadingContent, trailingContent,
                singleLine, progress, padding, composer, flags);
        return Unit.INSTANCE;
    }
}
